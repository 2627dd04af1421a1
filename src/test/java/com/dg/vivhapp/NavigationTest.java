/*
 * Exercises MainActivity's screen stack under Robolectric. A logged-in launch lands on the
 * dashboard. Screens are pushed with ViVhApplication.navigateTo and popped with exit or the back
 * arrow, and each step is checked against the top screen's key, its fragment class and the
 * toolbar's menu items. Helpers build a fresh options menu from the activity and search a view
 * tree for text, so tests can confirm that arguments reached the opened screen. Back handling
 * swaps RxJava's computation scheduler for a TestScheduler so the delayed exit can be stepped in
 * virtual time.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dg.vivhapp.bean.vo.DeptUserOrgVo;
import com.dg.vivhapp.ui.RequestPermissionsActivity;
import com.dg.vivhapp.ui.home.HomeFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import unnamed.Screen;
import unnamed.ScreenRegistry;

/** Menus, back and screens, all through MainActivity's navigator. */
public class NavigationTest extends AppTestSupport {

    /**
     * Logs in through the shared support helper with one fixed account, so each test starts from
     * the logged-in dashboard.
     */
    private MainActivity launchLoggedIn() {
        return loginAs("zhangsan", "Abc@1234");
    }

    private static void open(Screen screen) {
        ViVhApplication.navigateTo(screen);
        // Idling lets the queued fragment transaction run; without it topKey would still report
        // the previous screen.
        idle();
    }

    private static Menu menuOf(MainActivity activity) {
        MenuBuilder menu = new MenuBuilder(activity);
        // Has the activity fill a new, empty menu as its options panel, which shows what it would
        // inflate right now, apart from whatever the toolbar already holds.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    /** The first TextView under view whose text contains text, else null. */
    static TextView find(View view, String text) {
        // Pre-order, depth-first search by substring: a TextView is tested before any children,
        // and a search for "3" also matches text such as "13".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        // Children are visited in index order and the first hit returns at once, so the earliest
        // match in layout order wins; a leaf or a subtree with no match yields null.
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
    public void menusShowOnceOnTheToolbarOfTheScreenOnTop() {
        MainActivity activity = launchLoggedIn();
        assertEquals("dash", topKey(activity));
        // The dashboard itself carries no toolbar items.
        assertEquals(Arrays.asList(), items(activity));
        // The search entry lives on the HomeFragment nested in the dashboard's child fragment
        // manager under tag "home", and clicking it is how search is reached here.
        HomeFragment home = (HomeFragment) top(activity).getChildFragmentManager().findFragmentByTag("home");
        home.binding.searchEntry.performClick();
        idle();
        assertEquals("search", topKey(activity));
        // Comparing against the exact two-item list after every push and pop also proves that no
        // item was added twice.
        List<String> homeItems = Arrays.asList("扫一扫", "应用管理");
        assertEquals(homeItems, items(activity));
        assertTrue("no window title on the toolbar", TextUtils.isEmpty(toolbar(activity).getTitle()));

        // Tapping edit pushes applet management, and the toolbar still shows the same two items.
        tap(activity, R.id.edit);
        assertEquals("applet_manage", topKey(activity));
        assertEquals(homeItems, items(activity));
        // The scan item starts RequestPermissionsActivity as a separate activity rather than
        // pushing a screen.
        tap(activity, R.id.scan);
        assertEquals(RequestPermissionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Popping applet management returns to search with the items intact; pushing and popping
        // change-password must also leave them unchanged.
        ViVhApplication.exit();
        idle();
        assertEquals("search", topKey(activity));
        assertEquals(homeItems, items(activity));
        open(ScreenRegistry.genPwdScreen());
        ViVhApplication.exit();
        idle();
        assertEquals(homeItems, items(activity));
        // The back arrow returns to the dashboard, where both the toolbar and a freshly built menu
        // lack the edit item.
        tapBackArrow(activity);
        assertEquals("dash", topKey(activity));
        assertEquals(Arrays.asList(), items(activity));
        assertNull(menuOf(activity).findItem(R.id.edit));

        // Reaching about by way of search leaves about on top, and that screen must not offer the
        // home menu.
        open(ScreenRegistry.getInstance().getSearchScreen());
        open(ScreenRegistry.getInstance().getAboutScreen());
        assertNull("any other screen drops the home menu", menuOf(activity).findItem(R.id.edit));
    }

    @Test
    public void homeMenuFollowsTheThemeItWasMadeWith() {
        // The theme is set before launch, so the activity is created with it. The home menu must
        // still appear on search, and the current provider must be the very object returned as the
        // home provider.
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
        // Installed after launch, so only timers started from here on use virtual time; the error
        // handler captures what RxJava cannot deliver.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setErrorHandler(error::set);

        String first = backend.baseUrl() + "securityH5/";
        open(ScreenRegistry.getInstance().getWebScreen(first, "帮助中心"));
        WebView web = top(activity).getView().findViewById(R.id.web_view);
        // Two history entries on the shadow WebView give the first back press a page to return to.
        shadowOf(web).pushEntryToHistory(first);
        shadowOf(web).pushEntryToHistory(backend.baseUrl() + "other/");
        activity.onBackPressed();
        assertFalse("the web screen walks back its links", activity.isFinishing());
        assertEquals(first, web.getUrl());

        // With no history left, back finishes the activity. The ExitException must reach the error
        // handler only at 1000 ms of virtual time: nothing at 999 ms, then wrapped as the cause
        // one millisecond later.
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
        // Each row holds the screen, the expected key and the fragment's simple name. Keys are not
        // unique ("personal" and "contract_list_detail" each appear twice), so the class check is
        // what tells those rows apart. Row 21 is referenced by index below.
        Object[][] cases = {
                {ScreenRegistry.genAboutScreen(), "about", "AboutFragment"},
                {ScreenRegistry.genAppletManageScreen(), "applet_manage", "AppletManageFragment"},
                {ScreenRegistry.genDashboardScreen("3"), "dash", "DashboardFragment"},
                {ScreenRegistry.genUserInfoScreen(), "user_info", "MyInfoFragment"},
                {ScreenRegistry.genServerScreen(), "add_server", "SetServerFragment"},
                {ScreenRegistry.genAddServerScreen(), "get_server", "AddServerFragment"},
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
        // Cases run in order on one activity, and each screen is pushed on top of the previous one
        // with no pop in between.
        for (Object[] c : cases) {
            open((Screen) c[0]);
            assertEquals(c[1], topKey(activity));
            assertEquals(c[2], top(activity).getClass().getSimpleName());
            String shown = null;
            // Only the four screens that take text arguments have their text checked on screen.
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
                // The dashboard's child tab is committed later, so idling is needed before
                // checking that the child tagged "mine" is visible.
                idle();
                assertTrue(top(activity).getChildFragmentManager().findFragmentByTag("mine").isVisible());
            }
            if ("ContractDetailListFragment".equals(c[2])) {
                // The identity check against cases[21] singles out the "D01" row; the other detail
                // row, built from the number 3, expects "3" found by substring.
                assertTrue(shows(top(activity).getView(), c[0] == cases[21][0] ? "D01" : "3"));
            }
        }
    }

    @Test
    public void getScreenAnswersItsKeysOnly() {
        ScreenRegistry registry = ScreenRegistry.getInstance();
        // Each listed key must come back from getScreen as a screen with that same key.
        for (String key : Arrays.asList("home", "login", "setting", "user_info", "msg", "mine", "search",
                "guide", "loading", "about", "work_order", "update", "personal", "qr_code", "theme",
                "change_pwd", "msg_list", "search_company", "contract_list", "search_person",
                "applet_manage", "collect_face", "collect_contract_list")) {
            assertEquals(key, registry.getScreen(key).getScreenKey());
        }
        // register and msg_setting have gen methods above, yet getScreen must answer null for
        // them.
        assertNull(registry.getScreen("register"));
        assertNull(registry.getScreen("msg_setting"));
    }
}
