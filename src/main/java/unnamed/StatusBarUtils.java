package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.bean.http.EasyInfo;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Bars and headers coloured by the current theme (ViVhApplication: theme colour, title colour,
 * dark status bar font), and the common handling of failed responses.
 */
public class StatusBarUtils {

    private static ViVhApplication app() {
        return ViVhApplication.getApp();
    }

    private static int themeColor(Context c) {
        return ContextCompat.getColor(c, app().getThemeColorRes());
    }

    private static int titleColor(Context c) {
        return ContextCompat.getColor(c, app().getTitleTxtColor());
    }

    /**
     * Status bar transparent or in the theme colour, font dark or light (null: unchanged); view
     * (if any) takes the status bar height, and the theme colour when colorView.
     */
    private static void bar(Activity a, boolean transparent, Boolean darkFont, View view, boolean colorView) {
        if (a == null) return;
        ImmersionBar bar = ImmersionBar.with(a);
        if (darkFont != null) bar.statusBarDarkFont(darkFont);
        (transparent ? bar.transparentStatusBar() : bar.statusBarColor(app().getThemeColorRes())).init();
        if (view != null) {
            ImmersionBar.setStatusBarView(a, view);
            if (colorView) view.setBackgroundColor(themeColor(a));
        }
    }

    public static void setStatusbarColor(StatusBarHandler h) {
        bar(((Fragment) h).getActivity(), false, app().isStatusBarDark(), h.getStatusbarView(), true);
    }

    public static void uniTransparentStatusBar(StatusBarHandler h) {
        bar(((Fragment) h).getActivity(), true, app().isStatusBarDark(), h.getStatusbarView(), false);
    }

    public static void setTransparentStatusbar(StatusBarHandler h) {
        uniTransparentStatusBar(h);
    }

    public static void setTransparentStatusbar(Fragment f, View statusBarView) {
        bar(f.getActivity(), true, null, statusBarView, false);
    }

    public static void darkStatusBar(Fragment f) {
        if (f.getActivity() != null) ImmersionBar.with(f.getActivity()).statusBarDarkFont(true).init();
    }

    public static void setChangePwdStatusColor(Fragment f, View statusBarView) {
        bar(f.getActivity(), true, app().isStatusBarDark(), statusBarView, true);
    }

    /** Toolbar in the theme colour, its title and the title view in the title colour. */
    public static void setToolbarColor(StatusBarHandler h) {
        Toolbar toolbar = h.getToolbar();
        if (toolbar != null) {
            toolbar.setBackgroundColor(themeColor(toolbar.getContext()));
            toolbar.setTitleTextColor(titleColor(toolbar.getContext()));
        }
        changeTitleColor(h);
    }

    public static void changeTitleColor(StatusBarHandler h) {
        TextView title = h.getTitleView();
        if (title != null) title.setTextColor(titleColor(title.getContext()));
    }

    public static void setHeadBg(StatusBarHandler h) {
        View headBg = h.getHeadBg();
        if (headBg != null) headBg.setBackgroundColor(themeColor(headBg.getContext()));
    }

    /** The toolbar becomes the host's support action bar, showing its menus without the window title. */
    public static void setActionBar(Fragment f, Toolbar toolbar) {
        AppCompatActivity a = (AppCompatActivity) f.requireActivity();
        a.setSupportActionBar(toolbar);
        a.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /** A back arrow in the title colour that closes the screen. */
    public static void setToolbarBack(StatusBarHandler h) {
        Toolbar toolbar = h.getToolbar();
        if (toolbar != null) {
            toolbar.setTitleTextColor(titleColor(toolbar.getContext()));
            setBack(toolbar, titleColor(toolbar.getContext()));
        }
    }

    public static void setToolbarBlackBack(Fragment f, Toolbar toolbar) {
        if (toolbar != null) setBack(toolbar, Color.BLACK);
    }

    public static void setChangePwdToolbar(Fragment f, Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(themeColor(toolbar.getContext()));
            toolbar.setTitleTextColor(titleColor(toolbar.getContext()));
            setBack(toolbar, titleColor(toolbar.getContext()));
        }
    }

    public static void setSearchBtnColor(View searchButton) {
        if (searchButton instanceof TextView) {
            ((TextView) searchButton).setTextColor(titleColor(searchButton.getContext()));
        }
    }

    /** A themed status bar and action bar the content fits below; header and title themed, title acts as back. */
    public static void setFitBackView(Activity a, View headBg, TextView titleView, View.OnClickListener back) {
        ImmersionBar.with(a).statusBarColor(app().getThemeColorRes()).statusBarDarkFont(app().isStatusBarDark())
                .fitsSystemWindows(true).supportActionBar(true).init();
        if (headBg != null) headBg.setBackgroundColor(themeColor(a));
        if (titleView != null) {
            titleView.setTextColor(titleColor(a));
            titleView.setOnClickListener(back);
        }
    }

    /**
     * A failed response: an invalid token (status "401" or a token message) logs out and opens
     * login with the token-invalid toast; anything else toasts its message.
     */
    public static void processErr(EasyInfo.Resp resp, SearchDataSource dataSource) {
        if (resp == null) return;
        String msg = resp.getMsg();
        if ("401".equals(resp.getStatus()) || msg != null && (msg.toLowerCase().contains("token")
                || msg.equals(app().getString(R.string.token_invalid)))) {
            dataSource.clearUserInfo();
            ToastUtils.showShort(R.string.token_invalid);
            app().getRouter().newRootScreen(ScreenRegistry.genLoginScreen());
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    private static void setBack(Toolbar toolbar, int color) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.getNavigationIcon().mutate().setTint(color);
        toolbar.setNavigationOnClickListener(v -> ViVhApplication.exit());
    }
}
