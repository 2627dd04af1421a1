/*
 * Keeps one application-wide instance that holds the Cicerone router and navigator holder, the
 * cached theme and the release version. onCreate stores the instance, initialises MMKV and logging
 * and creates the router pair. It runs init only if the agreement was already accepted; otherwise
 * MainActivity calls init after acceptance. The static helpers go through INSTANCE, so they rely
 * on onCreate having run first.
 */
package com.dg.vivhapp;

import com.dg.vivhapp.bean.vo.VersionVo;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import io.dcloud.common.util.RuningAcitvityUtil;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;

import unnamed.DataManager;
import com.github.terrakok.cicerone.Router;
import unnamed.Screen;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import unnamed.CrashHelper;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Cicerone;

public class ViVhApplication extends BaseApplication {

    /**
     * Set at the start of onCreate and never cleared.
     */
    public static ViVhApplication INSTANCE;

    public Router router;
    public NavigatorHolder holder;
    public VersionVo releaseVersion;
    /**
     * A value of zero or less means the theme has not been read from the repository yet.
     */
    public int localTheme;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // MMKV must be initialised before any defaultMMKV() call, such as the one in
        // MainActivity.onCreate. Its files live under the external cache directory, or the internal
        // one while shared storage is unavailable.
        File cacheDir = getExternalCacheDir();
        MMKV.initialize(this, (cacheDir != null ? cacheDir : getCacheDir()).getPath(), MMKVLogLevel.LevelDebug);  // 类似Android 系统的 SharedPreferences
        // 初始化日志工具
        Logger.addLogAdapter(new AndroidLogAdapter());
        // The router sends commands and the holder receives the navigator. Both come from one
        // Cicerone instance, so commands reach whichever navigator MainActivity attaches.
        Cicerone<Router> provider = Cicerone.create();
        router = provider.getRouter();
        holder = provider.getNavigatorHolder();
        // 是否同意协议
        if (DataManager.getInstance(this).getRepository().getAgreement()) {
            init();
        }
    }

    public NavigatorHolder getHolder() {
        return holder;
    }

    public void init() {
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setEnableBackground(false) //是否允许未启动的小程序在后台运行
                .setMenuDefFontSize("16px") //配置右上角菜单字体默认大小
                .setMenuDefFontColor("#ff00ff") //配置右上角菜单字体默认颜色
                .setMenuDefFontWeight("normal") //配置右上角菜单字体粗细"normal" or "bold",
                .build();
        // The SDK's completion callback is ignored.
        DCUniMPSDK.getInstance().initialize(getApplicationContext(), config, s -> {});
        // Crash handling is set up only when the name from getAppName does not contain
        // io.dcloud.unimp. Even then, CaocConfig is applied with global capture switched off.
        if (!RuningAcitvityUtil.getAppName(getBaseContext()).contains("io.dcloud.unimp")) {
            CrashHelper.setupOnApplicationOnCreate(this);
            CaocConfig.Builder.create()  // 崩溃捕获
                    .enabled(false)//是否启动全局异常捕获
                    .showErrorDetails(false) //是否显示错误详细信息
                    .showRestartButton(false) //是否显示重启按钮
                    .trackActivities(false) //是否跟踪Activity
                    .apply();
        }

    }

    public static ViVhApplication getApp() {
        return INSTANCE;
    }

    public Router getRouter() {
        return router;
    }

    public static void navigateTo(Screen screen) {
        getApp().getRouter().navigateTo(screen);
    }

    public static void exit() {
        getApp().getRouter().exit();
    }

    public int getTitleTxtColor() {
        // Theme 3 uses the c_3 title colour, and every other theme uses white.
        if (getLocalTheme() == 3) {
            return R.color.c_3;
        }
        return R.color.white;
    }

    public int getThemeColorRes() {
        int localTheme = getLocalTheme();
        // Theme 2 maps to c_0db2fe and theme 3 to c_dbe4f4; any other value, including 1, maps to
        // color_active.
        if (localTheme == 2) {
            return R.color.c_0db2fe;
        } else if (localTheme == 3) {
            return  R.color.c_dbe4f4;
        }
        return  R.color.color_active;
    }


    // 未缓存时从本地存储读取主题
    public int getLocalTheme() {
        // The cache is used only once it is positive, so a stored theme of 0 or less is read again
        // from the repository on every call.
        if (localTheme > 0) {
            return localTheme;
        } else {
            localTheme = DataManager.getInstance(this).getRepository().getTheme();
            return localTheme;
        }
    }

    public void setLocalTheme(int theme) {
        // The cache and the stored value change together, so later reads agree without a reload.
        this.localTheme = theme;
        DataManager.getInstance(this).getRepository().setTheme(theme);
    }


    public VersionVo getReleaseVersion() {
        return releaseVersion;
    }

    public void setReleaseVersion(VersionVo versionVo) {
        this.releaseVersion = versionVo;
    }

    public boolean isStatusBarDark(){
        // True only for theme 3, the same theme that gets the c_3 title colour.
        return getLocalTheme() == 3;
    }

}
