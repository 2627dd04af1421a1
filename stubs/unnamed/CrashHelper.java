// Stand-in for the crash-report SDK's CrashHelper: logs uncaught exceptions, then hands them on.
package unnamed;

import android.app.Application;
import android.util.Log;

public final class CrashHelper {

    private static boolean setup;

    public static synchronized void setupOnApplicationOnCreate(Application app) {
        if (setup) return;
        setup = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            Log.e("CrashHelper", "uncaught exception in " + t.getName(), e);
            if (previous != null) previous.uncaughtException(t, e);
        });
    }

    public static synchronized boolean isSetup() {
        return setup;
    }
}
