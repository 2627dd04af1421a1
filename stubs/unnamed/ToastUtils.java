// Stand-in for MVVMHabit's ToastUtils: android.widget.Toast messages, shown on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Resource ids resolve via the application; off-main-thread calls post the toast through a
 * main-looper Handler.
 */
public final class ToastUtils {
    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        Runnable toast = () -> Toast.makeText(BaseApplication.getInstance(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
