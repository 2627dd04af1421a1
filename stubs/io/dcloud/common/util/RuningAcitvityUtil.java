// Stand-in for the DCloud SDK's io.dcloud.common.util.RuningAcitvityUtil: the current process's name.
package io.dcloud.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class RuningAcitvityUtil {

    /** The process name; the package name when the process list does not have it. */
    public static String getAppName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid() && info.processName != null) return info.processName;
            }
        }
        return context.getPackageName();
    }
}
