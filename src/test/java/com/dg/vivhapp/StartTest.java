/*
 * Checks where the app starts. A first run shows the guide and the guide ends at login. A stored
 * login with auto-login on reaches the home tab, while pending dialogs, auto-login off or a logout
 * flag route to login. One test also starts the application with no external cache directory.
 * Tests change repo state and call launch again to see the new route.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.ServerConfig;

/** Start routing and the guide. */
public class StartTest extends AppTestSupport {

    /**
     * Remember is always true; only the auto and logout flags vary between cases.
     */
    private void storeLogin(boolean auto, boolean logout) {
        LoginSettingVo vo = new LoginSettingVo();
        vo.setLoginId("zhangsan");
        vo.setPwd("Abc@1234");
        vo.setAuto(auto);
        vo.setRemember(true);
        vo.setLogout(logout);
        repo.saveLoginSetting(vo);
    }

    @Test
    public void firstStartShowsGuideAndGuideEndsAtLogin() {
        MainActivity activity = launch();
        assertEquals("guide", topKey(activity));
        // Before any server is chosen, the current server already equals the test backend's base
        // URL.
        assertEquals(backend.baseUrl(), ServerConfig.currentServer);

        activity.findViewById(R.id.guide_start).performClick();
        idle();
        assertEquals("login", topKey(activity));
        assertTrue(MMKV.defaultMMKV().getBoolean("isGuide", false));
    }

    @Test
    public void startsWhileSharedStorageIsUnavailable() throws Exception {
        // attachBaseContext is protected on ContextWrapper, so reflection with setAccessible is
        // needed to give a fresh application a base context. That context's getExternalCacheDir
        // returns null, as Android does when shared storage is not available. onCreate must still
        // complete and the start must still reach the guide.
        ViVhApplication unmounted = new ViVhApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(unmounted, new ContextWrapper(app.getBaseContext()) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        });
        unmounted.onCreate();
        assertEquals("guide", topKey(launch()));
    }

    @Test
    public void startRoutesByStoredLoginState() {
        repo.setGuide();
        assertEquals("login", topKey(launch()));

        loginAs("zhangsan", "Abc@1234");
        storeLogin(true, false);
        assertEquals("the stored token still serves the home tab", "dash", topKey(launch()));

        // Each pending flag alone sends the start to login despite auto-login. Each is reset
        // afterwards so the next case tests only its own condition.
        repo.setToPwdDialog(true);
        assertEquals("login", topKey(launch()));
        repo.setToPwdDialog(false);
        repo.setToPermission(true);
        assertEquals("login", topKey(launch()));
        repo.setToPermission(false);

        // Auto-login off, or the logout flag set with auto-login on, both route to login.
        storeLogin(false, false);
        assertEquals("login", topKey(launch()));
        storeLogin(true, true);
        assertEquals("login", topKey(launch()));
    }
}
