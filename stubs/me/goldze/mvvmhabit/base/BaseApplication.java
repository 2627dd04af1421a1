// Stand-in for me.goldze.mvvmhabit.base.BaseApplication (MVVMHabit library): the application base
// class that keeps the running application for helpers such as ToastUtils.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /** The running application (set in onCreate). */
    public static BaseApplication getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("BaseApplication has not been created yet");
        }
        return sInstance;
    }
}
