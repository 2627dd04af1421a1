package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.dg.vivhapp.bean.vo.DeptUserOrgVo;
import com.dg.vivhapp.bean.vo.LoginSettingVo;
import com.dg.vivhapp.ui.RequestPermissionsActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import unnamed.BackPressHandler;
import unnamed.Screen;
import unnamed.ScreenRegistry;

/** J5 menus, J6 back and J8 screens, all through MainActivity's navigator. */
public class NavigationTest extends AppTestSupport {

    public static class ConsumingFragment extends Fragment implements BackPressHandler {
        @Override
        public boolean onBackPressed() {
            return true;
        }
    }

    private static final Screen CONSUMING = new Screen() {
        @Override
        public Fragment createFragment(FragmentFactory factory) {
            return new ConsumingFragment();
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        @Override
        public String getScreenKey() {
            return "consuming";
        }
    };

    private MainActivity launchLoggedIn() {
        repo.setAgreement();
        repo.setGuide();
        LoginSettingVo vo = new LoginSettingVo();
        vo.setLoginId("zhangsan");
        vo.setAuto(true);
        repo.saveLoginSetting(vo);
        return launch();
    }

    private static void open(Screen screen) {
        ViVhApplication.navigateTo(screen);
        idle();
    }

    private static Menu menuOf(MainActivity activity) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    private static void select(MainActivity activity, int itemId) {
        Menu menu = menuOf(activity);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(itemId));
        idle();
    }

    /** The first TextView under view whose text contains text, else null. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    @Test
    public void menusFollowTheScreenOnTop() {
        MainActivity activity = launchLoggedIn();
        assertEquals("dash", topKey(activity));
        assertNotNull("the home screen creates the home menu", activity.getProvider());
        assertNull(menuOf(activity).findItem(R.id.edit));

        open(ScreenRegistry.getInstance().getSearchScreen());
        assertNotNull(menuOf(activity).findItem(R.id.edit));
        select(activity, R.id.edit);
        assertEquals("applet_manage", topKey(activity));
        select(activity, R.id.scan);
        assertEquals(RequestPermissionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ViVhApplication.exit();
        idle();
        assertEquals("search", topKey(activity));
        ViVhApplication.exit();
        idle();
        assertNull("back from search drops the home menu", menuOf(activity).findItem(R.id.edit));

        open(ScreenRegistry.genAddServerScreen());
        assertNotNull(menuOf(activity).findItem(R.id.add));
        open(ScreenRegistry.genServerScreen());
        assertNull(menuOf(activity).findItem(R.id.add));
        ViVhApplication.exit();
        idle();
        assertNotNull("back from get_server puts the server menu back", menuOf(activity).findItem(R.id.add));
        select(activity, R.id.add);
        assertEquals("add_server", topKey(activity));

        open(ScreenRegistry.getInstance().getSearchScreen());
        open(ScreenRegistry.getInstance().getAboutScreen());
        assertNull("any other screen drops the home menu", menuOf(activity).findItem(R.id.edit));
    }

    @Test
    public void homeMenuFollowsTheThemeItWasMadeWith() {
        app.setLocalTheme(3);
        MainActivity activity = launchLoggedIn();
        open(ScreenRegistry.getInstance().getSearchScreen());
        assertNotNull(menuOf(activity).findItem(R.id.edit));
        assertSame(activity.getHomeProvider(), activity.getProvider());
    }

    @Test
    public void backIsConsumedByTheScreenOrEndsTheApp() {
        TestScheduler scheduler = new TestScheduler();
        AtomicReference<Throwable> error = new AtomicReference<>();
        MainActivity activity = launchLoggedIn();
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setErrorHandler(error::set);

        open(CONSUMING);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        ViVhApplication.exit();
        idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        assertNull(error.get());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertTrue(error.get().getCause() instanceof ExitException);
    }

    @Test
    public void everyRegisteredScreenOpensWithItsArguments() throws Exception {
        MainActivity activity = launchLoggedIn();
        ScreenRegistry registry = ScreenRegistry.getInstance();
        DeptUserOrgVo.UserVo person = new DeptUserOrgVo.UserVo();
        person.setUserNameCn("张三丰");
        Object[][] cases = {
                {ScreenRegistry.genAboutScreen(), "about", "AboutFragment"},
                {ScreenRegistry.genAppletManageScreen(), "applet_manage", "AppletManageFragment"},
                {ScreenRegistry.genDashboardScreen("3"), "dash", "DashboardFragment"},
                {ScreenRegistry.genUserInfoScreen(), "user_info", "MyInfoFragment"},
                {ScreenRegistry.genServerScreen(), "get_server", "SetServerFragment"},
                {ScreenRegistry.genAddServerScreen(), "add_server", "AddServerFragment"},
                {ScreenRegistry.genPersonalScreen(), "personal", "PersonalFragment"},
                {ScreenRegistry.genThemeScreen(), "theme", "ThemeFragment"},
                {ScreenRegistry.genReportScreen(), "report", "ReportFragment"},
                {ScreenRegistry.genMsgDetailContentScreen("k1"), "msg_detail_content", "MsgDetailContentFragment"},
                {ScreenRegistry.genMsgDetailScreen("通知标题", "通知内容"), "msg_detail", "MsgDetailFragment"},
                {ScreenRegistry.genSettingScreen(), "setting", "SettingFragment"},
                {ScreenRegistry.genCollectContractList(), "collect_contract_list", "CollectContractListFragment"},
                {ScreenRegistry.genMsgSettingScreen(), "msg_setting", "MsgSettingFragment"},
                {ScreenRegistry.genOutCompanyScreen(), "out_company", "SearchOutCompanyFragment"},
                {ScreenRegistry.genPersonScreen(person), "personal", "PersonFragment"},
                {ScreenRegistry.genSearchPersonScreen(), "search_person", "SearchPersonFragment"},
                {ScreenRegistry.genOutPermissionScreen(), "out_permission", "SetOutPermissionFragment"},
                {ScreenRegistry.genRegisterScreen(), "register", "RegisterFragment"},
                {ScreenRegistry.genPwdScreen(), "change_pwd", "ChangePwdFragment"},
                {ScreenRegistry.genLoginScreen(), "login", "LoginFragment"},
                {ScreenRegistry.getContractDetailListScreen("D01"), "contract_list_detail", "ContractDetailListFragment"},
                {ScreenRegistry.getContractDetailListScreen(3), "contract_list_detail", "ContractDetailListFragment"},
                {registry.getLoadingScreen(), "loading", "LoadingFragment"},
                {registry.getUpdateScreen(), "update", "UpdateFragment"},
                {registry.getWebScreen("about:blank", "帮助中心"), "web", "WebFragment"},
                {registry.getMsgScreen(), "msg", "MsgSettingFragment"},
                {registry.getContractListScreen(), "contract_list", "ContractListFragment"},
                {registry.getCollectFaceScreen(), "collect_face", "CollectFaceFragment"},
                {registry.getSearchCompanyScreen(), "search_company", "SearchCompanyFragment"},
                {registry.getQrCodeScreen(), "qr_code", "QrCodeFragment"},
                {registry.getWorkOrderScreen(), "work_order", "WorkOrderFragment"},
                {registry.getMsgListScreen(), "msg_list", "MsgListFragment"},
                {registry.getSearchScreen(), "search", "SearchFragment"},
                {registry.getGuideScreen(), "guide", "GuideFragment"},
                {registry.getHomeScreen(), "home", "HomeFragment"},
                {registry.getMineScreen(), "mine", "MineFragment"},
        };
        for (Object[] c : cases) {
            open((Screen) c[0]);
            assertEquals(c[1], topKey(activity));
            assertEquals(c[2], top(activity).getClass().getSimpleName());
            String shown = null;
            switch ((String) c[2]) {
                case "MsgDetailContentFragment": shown = "k1"; break;
                case "MsgDetailFragment": shown = "通知内容"; break;
                case "PersonFragment": shown = "张三丰"; break;
                case "WebFragment": shown = "帮助中心"; break;
                default: break;
            }
            if (shown != null) {
                assertTrue(c[2] + " shows " + shown, shows(top(activity).getView(), shown));
            }
            if ("DashboardFragment".equals(c[2])) {
                idle();
                assertTrue(top(activity).getChildFragmentManager().findFragmentByTag("mine").isVisible());
            }
            if ("ContractDetailListFragment".equals(c[2])) {
                assertTrue(shows(top(activity).getView(), c[0] == cases[21][0] ? "D01" : "3"));
            }
        }
    }

    @Test
    public void getScreenAnswersItsKeysOnly() {
        ScreenRegistry registry = ScreenRegistry.getInstance();
        for (String key : Arrays.asList("home", "login", "setting", "user_info", "msg", "mine", "search",
                "guide", "loading", "about", "work_order", "update", "personal", "qr_code", "theme",
                "change_pwd", "msg_list", "search_company", "contract_list", "search_person",
                "applet_manage", "collect_face", "collect_contract_list")) {
            assertEquals(key, registry.getScreen(key).getScreenKey());
        }
        assertNull(registry.getScreen("register"));
        assertNull(registry.getScreen("msg_setting"));
    }
}
