/*
 * Drives LoginFragment through its binding. startAtLogin stores the agreement and guide flags,
 * launches, and keeps the form and the view model. login() fills in the credentials, ticks the
 * agreement, clicks login and idles. The tests cover missing input, a successful login with its
 * stored settings and token, remember off, server and network errors, the branches for wangwu and
 * lisi, the coupling of the two toggles and the links, and prefill from stored settings.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.dg.vivhapp.bean.vo.LoginVo;
import com.dg.vivhapp.ui.login.fragments.LoginFragment;
import com.dg.vivhapp.ui.login.fragments.LoginViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppBarLoginBinding;
import unnamed.VivhApiClient;

/** Login against the backend stand-in. */
public class LoginTest extends AppTestSupport {
    public MainActivity activity;
    public AppBarLoginBinding form;

    private LoginViewModel startAtLogin() {
        repo.setAgreement();
        repo.setGuide();
        activity = launch();
        LoginFragment login = (LoginFragment) top(activity);
        form = login.binding;
        return login.viewModel;
    }

    private void login(String id, String password) {
        form.loginIdInput.setText(id);
        form.passwordInput.setText(password);
        if (!form.agreementCheck.isChecked()) {
            // performClick toggles the box, so it is clicked only when unticked. Clicking an
            // already ticked box would untick it.
            form.agreementCheck.performClick();
        }
        form.loginButton.performClick();
        idle();
    }

    @Test
    public void eachMissingInputToastsAndSendsNothing() {
        startAtLogin();
        // The first two clicks are asserted without idle(), so those toasts must appear within the
        // click itself.
        form.loginButton.performClick();
        assertEquals(app.getString(R.string.please_input_username), ShadowToast.getTextOfLatestToast());
        form.loginIdInput.setText("zhangsan");
        form.loginButton.performClick();
        assertEquals(app.getString(R.string.please_input_pwd), ShadowToast.getTextOfLatestToast());
        form.passwordInput.setText("Abc@1234");
        form.loginButton.performClick();
        idle();
        assertEquals(app.getString(R.string.please_check_agree), ShadowToast.getTextOfLatestToast());
        assertEquals("login", topKey(activity));
        assertFalse(repo.isLogin());
    }

    @Test
    public void goodCredentialsStoreTheLoginAndOpenTheDashboard() {
        LoginViewModel viewModel = startAtLogin();
        assertNotNull("the public key is fetched", viewModel.publicKey);
        login("zhangsan", "Abc@1234");
        assertEquals("dash", topKey(activity));
        assertEquals("zhangsan", repo.getUserInfo().getUpcUserId());
        // The "isLogin" key in the default MMKV holds the logged-in user id.
        assertEquals("zhangsan", MMKV.defaultMMKV().getString("isLogin", ""));
        LoginSettingVo setting = repo.getCurrentLoginSetting();
        assertEquals("Abc@1234", setting.getPwd());
        assertTrue(setting.isAuto());
        assertFalse(VivhApiClient.instance.getAuth().isEmpty());
        // The backend's last log entry must record the "login" operation.
        assertEquals("login", backend.logs().get(backend.logs().size() - 1).getString("operateType"));
        // A second activity in the same application opens "dash" directly. Its controller is also
        // closed after the test.
        assertEquals("the next start skips login", "dash", topKey(launch()));
    }

    @Test
    public void withRememberOffThePasswordIsNotStored() {
        startAtLogin();
        form.rememberCheck.setChecked(false);
        login("zhangsan", "Abc@1234");
        assertEquals("dash", topKey(activity));
        // With remember off, an empty string is stored as the password.
        assertEquals("", repo.getCurrentLoginSetting().getPwd());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEnablesLoginAgain() {
        LoginViewModel viewModel = startAtLogin();
        login("zhangsan", "wrong");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("login", topKey(activity));
        // Both the LiveData and the button are checked, so the re-enabled state must reach the
        // view.
        assertTrue(viewModel.uiState.loginEnabled.getValue());
        assertTrue(form.loginButton.isEnabled());

        // Port 1 on localhost normally has no listener, so the request fails without any server
        // reply. The app then shows its generic login_failed text instead of a server message.
        repo.setCurrServer("http://localhost:1/");
        login("zhangsan", "Abc@1234");
        assertEquals(app.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(viewModel.uiState.loginEnabled.getValue());
    }

    @Test
    public void statusMinus2OpensOutPermissionAndMinus3AsksToChangeThePassword() {
        startAtLogin();
        login("wangwu", "Wang@123");
        assertEquals("out_permission", topKey(activity));
        assertTrue(MMKV.defaultMMKV().getBoolean("mmkv_to_permission", false));

        // newRootScreen replaces the stack with a new LoginFragment, so its binding is fetched
        // again.
        ViVhApplication.getApp().getRouter().newRootScreen(unnamed.ScreenRegistry.genLoginScreen());
        idle();
        form = ((LoginFragment) top(activity)).binding;
        login("lisi", "Lisi@123");
        // Logging in as lisi stays on the login screen and shows a dialog. Clicking the confirm
        // button in that dialog opens change_pwd.
        assertEquals("login", topKey(activity));
        assertTrue(MMKV.defaultMMKV().getBoolean("mmkv_to_pwd_dialog", false));
        assertTrue(latestDialogText().contains("修改密码"));
        clickInDialog("确定");
        assertEquals("change_pwd", topKey(activity));
    }

    @Test
    public void togglesFollowTheirCommandsAndLinksOpenTheirScreens() {
        LoginViewModel viewModel = startAtLogin();
        // Turning remember off also turns auto-login off. Turning auto-login on turns remember
        // back on.
        form.rememberCheck.setChecked(false);
        idle();
        assertFalse(viewModel.rememberPassword.get());
        assertFalse("no remembering, no auto-login", viewModel.autoLogin.get());
        assertFalse(form.autoLoginCheck.isChecked());
        form.autoLoginCheck.setChecked(true);
        assertTrue(viewModel.autoLogin.get());
        assertTrue(viewModel.rememberPassword.get());

        form.registerText.performClick();
        idle();
        assertEquals("register", topKey(activity));
        // Called between links to leave the opened screen before the next link is clicked.
        ViVhApplication.exit();
        idle();
        form.serverText.performClick();
        idle();
        assertEquals("add_server", topKey(activity));
        ViVhApplication.exit();
        idle();
        form.companyText.performClick();
        idle();
        assertEquals("search_company", topKey(activity));
    }

    @Test
    public void setLoginVoFillsTheFormFromStoredSettings() {
        LoginSettingVo stored = new LoginSettingVo();
        stored.setLoginId("lisi");
        stored.setPwd("Lisi@123");
        stored.setRemember(true);
        stored.setAuto(false);
        // The settings are saved before launch. setLoginVo with the same user id then fills the
        // form from them.
        repo.saveLoginSetting(stored);
        LoginViewModel viewModel = startAtLogin();
        LoginVo user = new LoginVo();
        user.setUpcUserId("lisi");
        viewModel.setLoginVo(user);
        idle();
        assertEquals("lisi", form.loginIdInput.getText().toString());
        assertEquals("Lisi@123", form.passwordInput.getText().toString());
        assertFalse(form.autoLoginCheck.isChecked());
    }
}
