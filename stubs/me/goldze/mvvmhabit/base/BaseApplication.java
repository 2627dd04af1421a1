// Stand-in for MVVMHabit's BaseApplication: keeps the running application for helpers.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
