// Stand-in for the Huawei scan kit's com.huawei.hms.hmsscankit.ScanUtil: no scanner; records the request code.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    private static int lastRequestCode = -1;

    public static synchronized int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        lastRequestCode = requestCode;
        return 0;
    }

    /** The request code of the last startScan, or -1. */
    public static synchronized int getLastRequestCode() {
        return lastRequestCode;
    }
}
