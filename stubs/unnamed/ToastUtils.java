// Stand-in for MVVMHabit's ToastUtils (me.goldze.mvvmhabit.utils), under the placeholder name the
// app's files use: short and long android.widget.Toast messages on the main thread, with the
// application from BaseApplication.getInstance().
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(), text, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
