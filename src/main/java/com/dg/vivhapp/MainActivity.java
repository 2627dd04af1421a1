/*
 * Hosts the app's single fragment container and chooses the first screen at launch from MMKV flags
 * and saved login settings: the guide, the login screen or the dashboard. A navigator is attached
 * in onResumeFragments and detached in onPause. It applies router commands to the container and
 * then adds or removes the home and server toolbar menus, using the current fragment's tag or the
 * popped screen's key. Until the user accepts the agreement, a popup blocks the app. Its buttons
 * arrive as DialogEvents over EventBus, and accepting starts the application's deferred SDK setup
 * and push.
 */
package com.dg.vivhapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.dg.vivhapp.ui.RequestPermissionsActivity;
import com.dg.vivhapp.ui.home.WebPageActivity;
import com.dg.vivhapp.view.AgreementView;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.DataManager;
import unnamed.DialogPopup;
import unnamed.ScreenRegistry;
import io.reactivex.rxjava3.functions.Consumer;
import unnamed.FragmentNavigator;
import unnamed.Screen;
import io.reactivex.rxjava3.core.Observable;
import androidx.fragment.app.FragmentTransaction;
import unnamed.BackPressHandler;
import org.greenrobot.eventbus.EventBus;
import com.orhanobut.logger.Logger;
import unnamed.ServerConfig;
import androidx.core.view.MenuProvider;
import org.greenrobot.eventbus.Subscribe;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.MainActivityBinding;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.Command;
import unnamed.ScreenCommand;
import unnamed.ChangePwdEvent;
import unnamed.PrivacyEvent;
import unnamed.DialogEvent;
import androidx.core.content.ContextCompat;

public class MainActivity extends AppCompatActivity {

    public MainActivityBinding binding;
    public BasePopupView agreementPopup;  // 用户协议弹窗
    /**
     * Sum of the action bar, status bar and notch heights, computed once in onCreate.
     */
    public int topBarHeight;

    /**
     * Built lazily by getHomeProvider or stored by setProvider; getProvider returns whatever is
     * here and does not build it.
     */
    public MenuProvider homeProvider;
    /**
     * Built once by getServerProvider; setServerProvider can replace it.
     */
    public MenuProvider serverProvider;
    public boolean agreementPending;
    public boolean initialized = false;

    /**
     * Draws into the f_container view, and only receives router commands between onResumeFragments
     * and onPause.
     */
    public Navigator navigator = new FragmentNavigator(this, R.id.f_container) {
        @Override
        public void applyCommands(Command[] commands) {
            // Runs the queued transactions synchronously, so the container already holds the new
            // fragment when this returns and a tag lookup sees it.
            super.applyCommands(commands);
            // 在导航器应用完指令后立即执行挂起的事务
            getSupportFragmentManager().executePendingTransactions();
        }

        @Override
        public void updateMenus() {
            super.updateMenus();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.f_container);
            Logger.e(fragment.getTag());
            // Menus follow the tag of the fragment now shown. search and applet_manage get the
            // home menu, add_server gets the server menu, and get_server loses it. change_pwd only
            // posts a ChangePwdEvent and leaves the menus as they are, while any other tag drops
            // both menus.
            if ("search".equals(fragment.getTag()) || "applet_manage".equals(fragment.getTag())) {
                addMenuProvider(getProvider());
            } else if ("change_pwd".equals(fragment.getTag())) {
                EventBus.getDefault().post(new ChangePwdEvent());
            } else if ("add_server".equals(fragment.getTag())) {
                addMenuProvider(getServerProvider());
            }else if ("get_server".equals(fragment.getTag())) {
                removeMenuProvider(getServerProvider());
            } else {
                removeMenuProvider(getServerProvider());
                removeMenuProvider(getProvider());
            }
        }

        @Override
        public void onBackCommand(ScreenCommand command) {
            super.onBackCommand(command);
            Logger.e(command.getScreen().getScreenKey());
            // Undoes the menu change for the screen key carried by the back command. Going back
            // from add_server removes the server menu, while going back from get_server puts it
            // back.
            if ("search".equals(command.getScreen().getScreenKey())
                    || "applet_manage".equals(command.getScreen().getScreenKey())) {
                removeMenuProvider(getProvider());
            } else if ("add_server".equals(command.getScreen().getScreenKey())) {
                removeMenuProvider(getServerProvider());
            } else if ("get_server".equals(command.getScreen().getScreenKey())){
                addMenuProvider(getServerProvider());
            }
        }

        @Override
        public void setupTransaction(Screen nextScreen, FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
            super.setupTransaction(nextScreen, transaction, currentFragment, nextFragment);
            Logger.e("111");
            // The arguments are enter, exit, pop-enter and pop-exit, so popping the back stack
            // plays the second pair.
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_exit, R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit);
        }

    };

    public MenuProvider getHomeProvider() {
        if (homeProvider == null) {
            // Themes 2 and below inflate menu_home, and higher themes inflate menu_home1. The
            // choice is made once, so a later theme change keeps the first menu until setProvider
            // replaces it.
            if (ViVhApplication.getApp().getLocalTheme() <= 2) {
                homeProvider = new MenuProvider() {

                    @Override
                    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                        Logger.e("onCreateMenu");
                        menuInflater.inflate(R.menu.menu_home, menu);
                    }

                    @Override
                    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                        // In both menus, any item other than edit opens
                        // RequestPermissionsActivity, and the method returns true for all items.
                        if (menuItem.getItemId() == R.id.edit) {
                            ViVhApplication.navigateTo(ScreenRegistry.genAppletManageScreen());
                        } else {
                            Intent intent = new Intent(MainActivity.this, RequestPermissionsActivity.class);
                            startActivity(intent);
                        }
                        return true;
                    }
                };
            } else {
                homeProvider = new MenuProvider() {

                    @Override
                    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                        Logger.e("onCreateMenu");
                        menuInflater.inflate(R.menu.menu_home1, menu);
                    }

                    @Override
                    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                        if (menuItem.getItemId() == R.id.edit) {
                            ViVhApplication.navigateTo(ScreenRegistry.genAppletManageScreen());
                        } else {
                            Intent intent = new Intent(MainActivity.this, RequestPermissionsActivity.class);
                            startActivity(intent);
                        }
                        return true;
                    }
                };
            }
        }
        return homeProvider;
    }

    /** The toolbar that is the support action bar, or null. */
    public Toolbar actionBarToolbar;

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // Passing null clears the stored toolbar as well.
        actionBarToolbar = toolbar;
    }

    /** androidx keeps a provider once per call: it is removed first, so each item shows once. */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider) {
        removeMenuProvider(provider);
        super.addMenuProvider(provider);
    }

    public MenuProvider getProvider() {
        return homeProvider;
    }

    public MenuProvider getServerProvider() {
        if (serverProvider == null) {
            serverProvider = new MenuProvider() {

                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    Logger.e("onCreateMenu");
                    menuInflater.inflate(R.menu.menu_server, menu);
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                    // Only the add item navigates, yet every selection is reported as handled.
                    if (menuItem.getItemId() == R.id.add) {
                        ViVhApplication.navigateTo(ScreenRegistry.genAddServerScreen());
                    }
                    return true;
                }
            };
        }
        return serverProvider;
    }

    @Override
    public void onBackPressed() {
        // A current fragment that implements BackPressHandler gets the first say. Only when it
        // returns false does the activity finish and then end the process one second later. Any
        // exception falls back to the default back handling.
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.f_container);
            Logger.e(fragment.getTag());
            if (fragment != null && fragment instanceof BackPressHandler) {
                boolean handled = ((BackPressHandler) fragment).onBackPressed();
                if (handled) {
                    return;
                }
            }
            // The activity is finished first; the RxJava timer then calls System.exit on its
            // computation scheduler after 1000 ms.
            finish();
            // 延迟1秒后结束进程
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Throwable {
                    System.exit(0); // 结束应用的进程
                }
            });
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        View decorView = getWindow().getDecorView();
        decorView.setBackground(null);
        setContentView(binding.getRoot());
        ImmersionBar.with(this).init();
        // For example, an action bar of 56, a status bar of 24 and no notch give 80.
        topBarHeight = ImmersionBar.getActionBarHeight(this) + ImmersionBar.getStatusBarHeight(this) + ImmersionBar.getNotchHeight(this);

        // The stored current server becomes the global one before any screen is opened or any
        // request is made.
        ServerConfig.currentServer = DataManager.getInstance(getApplication()).getRepository().getCurrServer();
        MMKV mmkv = MMKV.defaultMMKV();
        boolean isGuide = mmkv.getBoolean("isGuide", false);// 用户第一次使用App，进入引导页
        String isLogin = mmkv.getString("isLogin", "");// 用户是否有登录过，
        // Holds a JSON object that maps the isLogin key to a LoginSettingVo. An empty string skips
        // parsing and leaves vo null, which then forces the login screen.
        String values = mmkv.getString("login_setting_info", "");
        Map<String, LoginSettingVo> data = null;
        if (!TextUtils.isEmpty(values)) {
            data = JSON.parseObject(values, new TypeReference<HashMap<String, LoginSettingVo>>() {
            });
        }
        LoginSettingVo vo = null;
        if (data != null) {
            vo = data.get(isLogin);
        }
        if (!isGuide) {
              // The router queues this command until onResumeFragments attaches the navigator.
              ViVhApplication.getApp().getRouter().navigateTo(ScreenRegistry.getInstance().getGuideScreen());
        } else {
            // Login is chosen when there is no last account, no settings for it, it logged out, or
            // auto-login is off, or when mmkv_to_pwd_dialog or mmkv_to_permission is set. For
            // example, isLogin "a" with isLogout false, isAuto true and both flags false leads to
            // the dashboard.
            if (isGuide && (TextUtils.isEmpty(isLogin) || vo == null || vo.isLogout() || !vo.isAuto())
                    || mmkv.getBoolean("mmkv_to_pwd_dialog", false) || mmkv.getBoolean("mmkv_to_permission", false)) {
                ViVhApplication.getApp().getRouter().navigateTo(ScreenRegistry.getInstance().getLoginScreen());
            } else {
                // The dashboard screen is built with the argument "1".
                ViVhApplication.getApp().getRouter().navigateTo(ScreenRegistry.getInstance().getDashScreen("1"));
            }
        }
        // 是否同意协议
        if (!DataManager.getInstance(getApplication()).getRepository().getAgreement()) {
            //弹出隐私协议
            agreementPopup = new DialogPopup.DialogBuilder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new AgreementView(this))
                    .show();
        } else {
            // Push starts here only when the agreement was accepted on an earlier run; otherwise
            // the DialogEvent handler starts it.
            PushManager.getInstance().initialize(getApplication());
            PushManager.getInstance().turnOnPush(getApplication());
            //通知权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                // From Android 13, notifications need a runtime grant, which is requested only
                // while it is denied, with request code 100.
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
            }
        }
        // Registered after the popup is created so that its button clicks, posted as DialogEvents,
        // reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed activity gets no more events.
        EventBus.getDefault().unregister(this);
        // Releases the view binding so the destroyed views are no longer referenced.
        binding = null;
    }

    @Subscribe
    public void onEvent(PrivacyEvent event) {
        Intent intent = new Intent(this, WebPageActivity.class);
        // Opens the privacy protection page under the current base URL in WebPageActivity, with a
        // Chinese title meaning privacy protection agreement.
        intent.putExtra("url", ServerConfig.baseUrl + "securityH5/");
        intent.putExtra("title", "隐私保护协议");
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the activity is paused the holder has no navigator, so commands sent meanwhile
        // wait for the next onResumeFragments.
        ViVhApplication.getApp().getHolder().removeNavigator();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        ViVhApplication.getApp().getHolder().setNavigator(navigator);
    }

    public void setProvider(MenuProvider provider){
        this.homeProvider = provider;
    }

    public void setServerProvider(MenuProvider provider) {
        this.serverProvider = provider;
    }

    @Subscribe
    public void onEvent(DialogEvent event) {
        // tv_cancel declines: the popup closes after 300 ms, then the activity finishes and the
        // process exits. Any other id counts as acceptance.
        if (event.getId() == R.id.tv_cancel) {
            if (agreementPopup != null) {
                // 300毫秒后关闭弹窗并结束进程
                agreementPopup.delayDismissWith(300, new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        System.exit(0); // 结束应用的进程
                    }
                });
            }
        } else {
            // Acts only when this activity showed the popup, which happens when the agreement was
            // not yet stored at onCreate.
            if (agreementPopup != null) {
                agreementPopup.dismiss();
                // Runs the SDK setup that ViVhApplication.onCreate skipped because no agreement
                // was stored yet.
                ViVhApplication.getApp().init();
                PushManager.getInstance().initialize(getApplication());
                // 记录状态
                DataManager.getInstance(getApplication()).getRepository().setAgreement();
                //通知权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
                }
            }
        }
    }

}
