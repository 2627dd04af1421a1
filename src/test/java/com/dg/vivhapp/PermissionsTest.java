/*
 * Checks RequestPermissionsActivity, which is started with a tip title, tip content and an
 * optional flag. When the camera and image permissions are already held it reports at once.
 * Otherwise it asks for confirmation in a dialog, requests them with code 100 and reports the
 * answer. With no flag the tests expect a PermissionResultEvent and a scan started with request
 * code 200. With a flag they expect a PermissionCodeEvent carrying a number, and scan results come
 * back through onActivityResult as a ScanResultEvent.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dg.vivhapp.ui.RequestPermissionsActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionCodeEvent;
import unnamed.PermissionResultEvent;
import unnamed.ScanResultEvent;

/** Permission activity and scan. */
public class PermissionsTest extends AppTestSupport {
    /**
     * The order matches the grant-result arrays passed to onRequestPermissionsResult below.
     */
    private static final String[] ASKED = {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(PermissionResultEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(PermissionCodeEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(ScanResultEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private RequestPermissionsActivity start(String flag) {
        Intent intent = new Intent(app, RequestPermissionsActivity.class).putExtra("tipTitle", "需要相机权限")
                .putExtra("tipContent", "扫码需要相机").putExtra("flag", flag);
        ActivityController<RequestPermissionsActivity> controller =
                Robolectric.buildActivity(RequestPermissionsActivity.class, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    @Test
    public void grantedAtOnceReportsAndScans() {
        // Everything is pre-granted and there is no flag, so the result event must say granted and
        // navigate, and the scan is started with code 200 while the activity stays open.
        shadowOf(app).grantPermissions(ASKED);
        RequestPermissionsActivity activity = start(null);
        PermissionResultEvent result = (PermissionResultEvent) events.get(0);
        assertTrue(result.isGranted());
        assertTrue(result.isNavigate());
        assertEquals(200, ScanUtil.getLastRequestCode());
        assertFalse("open for the scan's result", activity.isFinishing());
        // A successful result with an HmsScan under "SCAN_RESULT" posts its value as the second
        // event and closes the activity.
        activity.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("QR-1")));
        assertEquals("QR-1", ((ScanResultEvent) events.get(1)).getValue());
        assertTrue(activity.isFinishing());

        events.clear();
        // The same granted state with flag f1 must instead post code 2 together with the flag.
        start("f1");
        assertEquals(2, ((PermissionCodeEvent) events.get(0)).getCode());
        assertEquals("f1", ((PermissionCodeEvent) events.get(0)).getFlag());
    }

    @Test
    public void otherwiseConfirmsAsksAndReportsTheAnswer() {
        // Nothing is posted until the user confirms the dialog.
        RequestPermissionsActivity activity = start("f1");
        assertTrue(events.isEmpty());
        clickInDialog("确定");
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        // One denied permission gives code -1 and finishing; both granted gives code 1 with the
        // activity left open. The second activity is answered directly, without the dialog click.
        activity.onRequestPermissionsResult(100, ASKED,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(-1, ((PermissionCodeEvent) events.get(0)).getCode());
        assertTrue(activity.isFinishing());

        events.clear();
        RequestPermissionsActivity second = start("f1");
        second.onRequestPermissionsResult(100, ASKED,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, ((PermissionCodeEvent) events.get(0)).getCode());
        assertFalse("open for the scan's result", second.isFinishing());
    }

    @Test
    public void cancelClosesWithoutReporting() {
        RequestPermissionsActivity activity = start(null);
        // Cancelling the dialog closes the activity and reports nothing.
        clickInDialog("取消");
        assertTrue(activity.isFinishing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void scanResultIsPosted() {
        RequestPermissionsActivity activity = start(null);
        activity.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("QR-42")));
        assertEquals("QR-42", ((ScanResultEvent) events.get(0)).getValue());
        assertTrue(activity.isFinishing());
        RequestPermissionsActivity none = start(null);
        // A cancelled scan with null data posts nothing, so the count stays at the single event
        // from the first activity.
        none.onActivityResult(200, Activity.RESULT_CANCELED, null);
        assertEquals(1, events.size());
    }
}
