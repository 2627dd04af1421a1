/*
 * Base class for the app tests. Class-level setup starts one VivhBackend on a temporary copy of
 * the data and installs a SecurityManager. Per-test setup routes the Rx io and main-thread
 * schedulers to trampoline and points the app's repository at the backend. launch and loginAs
 * build activities and record their controllers so that @After can tear them down. The static
 * helpers run the main looper and read or click views in the top fragment, the latest dialog and
 * the toolbar. Each helper that clicks calls idle() afterward, so posted work finishes before the
 * test asserts.
 */
package com.dg.vivhapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import backend.VivhBackend;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.DataManager;
import unnamed.SearchDataSource;

/**
 * Runs the real application under Robolectric against the backend stand-in on 127.0.0.1, with
 * Rx work on the test thread and System.exit turned into an {@link ExitException}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * Shared by all tests of a class. The data file is copied only once per class, so a change
     * made by one test is visible to the tests that run after it.
     */
    public static VivhBackend backend;
    public ViVhApplication app;
    public SearchDataSource repo;
    /**
     * launch appends to this list, and closeActivities walks it after each test.
     */
    public final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Thrown from checkExit, so a System.exit call inside the app surfaces as an exception in the
     * test instead of ending the JVM.
     */
    public static class ExitException extends SecurityException {
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        // A new temp file is created per class, so each test class starts from an unmodified copy
        // of the stub data.
        File data = File.createTempFile("vivh-data", ".json");
        Files.copy(new File("stubs/backend/vivh-data.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        backend = VivhBackend.start(data);
        System.setSecurityManager(new SecurityManager() {
            // The empty override allows every other permission check, so only exit is intercepted.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitException();
            }
        });
    }

    @AfterClass
    public static void stopBackend() {
        // The default manager is restored first, so tests in later classes can exit normally.
        System.setSecurityManager(null);
        backend.stop();
    }

    @Before
    public void setUpApp() {
        // Trampoline runs subscription and observation on the calling thread, so network calls
        // complete inside a click handler or an idle() call.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = (ViVhApplication) RuntimeEnvironment.getApplication();
        repo = DataManager.getInstance(app).getRepository();
        // This runs per test because Robolectric creates a fresh Application for each test, and
        // the repository is fetched from that Application.
        repo.setCurrServer(backend.baseUrl());
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            try {
                // An activity that the test has already finished or destroyed makes these
                // lifecycle calls throw. That exception is swallowed so the remaining controllers
                // are still closed.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        // Resetting removes the trampoline handlers so they do not carry over to tests outside
        // this class.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        // Runs posted work such as fragment transactions, so top() returns the first screen.
        idle();
        return controller.get();
    }

    /** Starts at the login screen and logs in through it; the dashboard is then on top. */
    public MainActivity loginAs(String id, String password) {
        // Both flags are stored before launch. The cast below assumes the first screen is then
        // LoginFragment and throws ClassCastException otherwise.
        repo.setAgreement();
        repo.setGuide();
        MainActivity activity = launch();
        unnamed.AppBarLoginBinding form = ((com.dg.vivhapp.ui.login.fragments.LoginFragment) top(activity)).binding;
        form.loginIdInput.setText(id);
        form.passwordInput.setText(password);
        form.agreementCheck.setChecked(true);
        form.loginButton.performClick();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        // Exact measure specs of 1080x4000 give the list room to lay out its rows.
        // findViewHolderForAdapterPosition returns null for a position that was not laid out,
        // which ends in a NullPointerException here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the button of the latest dialog whose text is text. */
    public static void clickInDialog(String text) {
        // findViewsWithText matches any view whose text contains the given text, ignoring case.
        // Only an exact equal string is clicked. The shared buffer is cleared before and after
        // use.
        views.clear();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(text)) {
                views.clear();
                view.performClick();
                idle();
                return;
            }
        }
        // Reached when no view's text equals text exactly, including when nothing matched at all.
        throw new AssertionError("no " + text + " in the dialog");
    }

    private static final ArrayList<View> views = new ArrayList<>();

    /**
     * Joins the text of every TextView in the latest dialog, depth first, with a newline after
     * each.
     */
    public static String latestDialogText() {
        StringBuilder text = new StringBuilder();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Buttons and EditTexts are TextViews, so their text is included as well.
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    public static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.f_container);
    }

    public static String topKey(MainActivity activity) {
        // The tag is the screen key, such as "login", "dash" or "change_pwd", that the tests
        // compare against.
        return top(activity).getTag();
    }

    /** The toolbar of the screen on top, as shown. */
    static Toolbar toolbar(MainActivity activity) {
        // Runs pending main-thread work first, so the view that is read belongs to the current top
        // screen.
        idle();
        return top(activity).getView().findViewById(R.id.toolbar);
    }

    /** The titles of the items on the top screen's toolbar, which is the action bar. */
    static List<String> items(MainActivity activity) {
        Toolbar toolbar = toolbar(activity);
        // Checks that the toolbar is the one the activity holds as its action bar, so the menu
        // read below is the action bar's menu.
        assertSame(toolbar, activity.actionBarToolbar);
        Menu menu = toolbar.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    /** Taps the item on the top screen's toolbar. */
    static void tap(MainActivity activity, int itemId) {
        toolbar(activity).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Taps the back arrow of the top screen's toolbar. */
    static void tapBackArrow(MainActivity activity) {
        Toolbar toolbar = toolbar(activity);
        // The first direct ImageButton child of the toolbar is clicked. Buttons nested in child
        // groups are not searched.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }
}
