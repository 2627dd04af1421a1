// Stand-in for the DCloud SDK's io.dcloud.common.adapter.util.Logger: error logging to android.util.Log.
package io.dcloud.common.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String msg) {
        Log.e("DCloud", String.valueOf(msg));
    }
}
