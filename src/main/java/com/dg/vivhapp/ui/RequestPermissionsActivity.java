/*
 * Asks the user to grant a set of runtime permissions behind a confirm popup, reports the outcome
 * through EventBus, and can then launch an HMS barcode scan whose result it also posts. Extras on
 * the launching intent choose the popup text, the permissions, whether a scan follows, and the
 * flag. With no flag, a PermissionResultEvent carrying navigate is posted; otherwise a
 * PermissionCodeEvent with a numeric code and the flag is posted. The activity finishes once it
 * has reported, except while a scan is running, when onActivityResult finishes it.
 */
package com.dg.vivhapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import unnamed.ScanResultEvent;
import unnamed.DialogPopup;
import unnamed.PermissionCodeEvent;
import androidx.core.content.ContextCompat;
import unnamed.CancelListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.ConfirmListener;
import androidx.core.app.ActivityCompat;
import unnamed.PermissionResultEvent;

/**
 * 请求权限的Activity
 */
public class RequestPermissionsActivity extends Activity {
    /**
     * navigate is only passed through in PermissionResultEvent, and toScan decides whether a scan
     * follows a grant. Both default to true when their extras are absent.
     */
    public boolean navigate, toScan;
    public String flag;

    private void toScan() {
        // The scan runs as a separate activity, and its result returns through onActivityResult.
        ScanUtil.startScan(this, 200, new HmsScanAnalyzerOptions.Creator().create());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String tipTitle = intent.getStringExtra("tipTitle");
            String tipContent = intent.getStringExtra("tipContent");
            navigate = intent.getBooleanExtra("navigate", true);
            flag = intent.getStringExtra("flag");
            toScan = intent.getBooleanExtra("toScan", true);
            // The whole flow runs only when a popup title is given.
            if (!TextUtils.isEmpty(tipTitle)) {
                String[] permissions = intent.getStringArrayExtra("permissions");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without a permissions extra, the camera is requested together with image
                    // read access, and the name of that second permission depends on the Android
                    // version.
                    if (permissions == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
                        } else {
                            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        }
                    }
                    /* 检查权限 */
                    if (permissions.length > 0) {
                        // checkSelfPermission gives 0 for granted and -1 for denied, so the sum is
                        // 0 only when every permission is held. Example: camera granted and
                        // storage denied gives -1, so the popup is shown.
                        int checkSum = 0;
                        for (String permission : permissions) {
                            checkSum += ContextCompat.checkSelfPermission(this, permission);
                        }
                        if (checkSum != 0) {
                            // A separate local is needed because permissions is reassigned above,
                            // and the listener can only capture an effectively final variable.
                            String[] requestedPermissions = permissions;
                            // The popup cannot be closed with back or by touching outside, so the
                            // user must confirm or cancel. Cancelling finishes the activity
                            // without posting any event.
                            new DialogPopup.DialogBuilder(this)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asConfirm(tipTitle, tipContent,
                                            new ConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    /* 动态请求权限 */
                                                    ActivityCompat.requestPermissions(RequestPermissionsActivity.this, requestedPermissions, 100);
                                                }
                                            },
                                            new CancelListener() {
                                                @Override
                                                public void onCancel() {
                                                    finish();
                                                }
                                            })
                                    .show();
                        } else {
                            // Everything is already granted, so success is reported with code 2
                            // without asking again.
                            if (TextUtils.isEmpty(flag)) {
                                EventBus.getDefault().post(new PermissionResultEvent(true, navigate));
                            }else{
                                EventBus.getDefault().post(new PermissionCodeEvent(2, flag));
                            }
                            // A scan keeps the activity open: onActivityResult finishes it.
                            if (this.toScan) {
                                toScan();
                            } else {
                                finish();
                            }
                        }
                    }

                } else {
                    // Below Android 6, permissions are granted at install time, so success is
                    // reported right away, with code -2 in the flagged case.
                    if (TextUtils.isEmpty(flag)) {
                        EventBus.getDefault().post(new PermissionResultEvent(true, navigate));
                    }else{
                        EventBus.getDefault().post(new PermissionCodeEvent(-2, flag));
                    }
                    if (this.toScan) {
                        toScan();
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /* 申请权限结果; an interrupted request gives no results and counts as denied */
        int[] results = grantResults.length > 0 ? grantResults : new int[]{PackageManager.PERMISSION_DENIED};
        // One denial fails the whole request: a false result or code -1 is posted once and the
        // activity finishes.
        for (int result : results) {
            if (result == PackageManager.PERMISSION_DENIED) {
                if (TextUtils.isEmpty(flag)) {
                    EventBus.getDefault().post(new PermissionResultEvent(false, navigate));
                }else{
                    EventBus.getDefault().post(new PermissionCodeEvent(-1, flag));
                }
                finish();
                return;
            }
        }
        // The scan is started before the success event is posted, and the activity stays open
        // while scanning so that onActivityResult receives the result. Code 1 below marks
        // permissions granted through the request, as opposed to 2 for permissions already held.
        if (toScan) {
            toScan();
        }
        if (TextUtils.isEmpty(flag)) {
            EventBus.getDefault().post(new PermissionResultEvent(true, navigate));
        }else{
            EventBus.getDefault().post(new PermissionCodeEvent(1, flag));
        }
        if (!toScan) {
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying an HmsScan under SCAN_RESULT is posted, using its original value;
        // the activity finishes in either case.
        if (data != null) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null){
                EventBus.getDefault().post(new ScanResultEvent(hmsScan.originalValue, ""));
            }
        }
        finish();
    }

}
