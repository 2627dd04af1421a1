package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.dg.vivhapp.bean.http.EasyInfo;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar, toolbar and header colouring by the current theme (ViVhApplication: theme colour,
 * title colour, dark status bar font), and the common handling of failed responses.
 */
public class StatusBarUtils {

    private static int themeColorRes() {
        return ViVhApplication.getApp().getThemeColorRes();
    }

    private static int themeColor(Context context) {
        return ContextCompat.getColor(context, themeColorRes());
    }

    private static int titleColor(Context context) {
        return ContextCompat.getColor(context, ViVhApplication.getApp().getTitleTxtColor());
    }

    private static boolean dark() {
        return ViVhApplication.getApp().isStatusBarDark();
    }

    /**
     * Status bar in the theme colour; the screen's status bar view (if any) takes its height and
     * the theme colour.
     */
    public static void setStatusbarColor(StatusBarHandler handler) {
        FragmentActivity activity = ((Fragment) handler).getActivity();
        if (activity == null) {
            return;
        }
        View statusBar = handler.getStatusbarView();
        if (statusBar != null) {
            ImmersionBar.setStatusBarView(activity, statusBar);
            statusBar.setBackgroundColor(themeColor(activity));
        }
        ImmersionBar.with(activity).statusBarColor(themeColorRes()).statusBarDarkFont(dark())
                .init();
    }

    /**
     * Toolbar in the theme colour, its title and the title view in the title colour.
     */
    public static void setToolbarColor(StatusBarHandler handler) {
        Context context = ((Fragment) handler).getContext();
        if (context == null) {
            return;
        }
        Toolbar toolbar = handler.getToolbar();
        if (toolbar != null) {
            toolbar.setBackgroundColor(themeColor(context));
            toolbar.setTitleTextColor(titleColor(context));
        }
        changeTitleColor(handler);
    }

    /**
     * Transparent status bar with the theme's font colour, for screens whose own background shows
     * under it; the status bar view (if any) takes its height.
     */
    public static void uniTransparentStatusBar(StatusBarHandler handler) {
        FragmentActivity activity = ((Fragment) handler).getActivity();
        if (activity == null) {
            return;
        }
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(dark()).init();
        if (handler.getStatusbarView() != null) {
            ImmersionBar.setStatusBarView(activity, handler.getStatusbarView());
        }
    }

    public static void setTransparentStatusbar(StatusBarHandler handler) {
        uniTransparentStatusBar(handler);
    }

    /**
     * Transparent status bar, font colour unchanged; statusBarView takes the status bar height.
     */
    public static void setTransparentStatusbar(Fragment fragment, View statusBarView) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ImmersionBar.with(activity).transparentStatusBar().init();
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(activity, statusBarView);
        }
    }

    /**
     * Dark status bar font, for light screens.
     */
    public static void darkStatusBar(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ImmersionBar.with(activity).statusBarDarkFont(true).init();
        }
    }

    public static void changeTitleColor(StatusBarHandler handler) {
        Context context = ((Fragment) handler).getContext();
        if (context != null && handler.getTitleView() != null) {
            handler.getTitleView().setTextColor(titleColor(context));
        }
    }

    public static void setHeadBg(StatusBarHandler handler) {
        Context context = ((Fragment) handler).getContext();
        AppCompatImageView headBg = handler.getHeadBg();
        if (context != null && headBg != null) {
            headBg.setBackgroundColor(themeColor(context));
        }
    }

    /**
     * A back arrow in the title colour on the screen's toolbar; it closes the screen.
     */
    public static void setToolbarBack(StatusBarHandler handler) {
        Toolbar toolbar = handler.getToolbar();
        if (toolbar != null) {
            toolbar.setTitleTextColor(titleColor(toolbar.getContext()));
            setBack(toolbar, titleColor(toolbar.getContext()));
        }
    }

    /**
     * A black back arrow that closes the screen.
     */
    public static void setToolbarBlackBack(Fragment fragment, Toolbar toolbar) {
        if (toolbar != null) {
            setBack(toolbar, ContextCompat.getColor(toolbar.getContext(), android.R.color.black));
        }
    }

    /**
     * The change-password screen's status bar view: status bar height and theme colour.
     */
    public static void setChangePwdStatusColor(Fragment fragment, View statusBarView) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(dark()).init();
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(activity, statusBarView);
            statusBarView.setBackgroundColor(themeColor(activity));
        }
    }

    /**
     * The change-password toolbar: theme colour, title colour and a back arrow closing it.
     */
    public static void setChangePwdToolbar(Fragment fragment, Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        Context context = toolbar.getContext();
        toolbar.setBackgroundColor(themeColor(context));
        toolbar.setTitleTextColor(titleColor(context));
        setBack(toolbar, titleColor(context));
    }

    /**
     * The search button's text in the title colour, readable on the themed header.
     */
    public static void setSearchBtnColor(View searchButton) {
        if (searchButton instanceof TextView) {
            ((TextView) searchButton).setTextColor(titleColor(searchButton.getContext()));
        }
    }

    /**
     * An activity whose content fits below a status bar in the theme colour; the header background
     * and title follow the theme, and the title acts as the back button.
     */
    public static void setFitBackView(Activity activity, View headBg, TextView titleView,
                                      View.OnClickListener backListener) {
        ImmersionBar.with(activity).statusBarColor(themeColorRes()).statusBarDarkFont(dark())
                .fitsSystemWindows(true).init();
        if (headBg != null) {
            headBg.setBackgroundColor(themeColor(activity));
        }
        if (titleView != null) {
            titleView.setTextColor(titleColor(activity));
            titleView.setOnClickListener(backListener);
        }
    }

    /**
     * A failed response: an invalid token (status "401" or a token message) logs out and opens
     * login with the token-invalid toast; anything else toasts its message.
     */
    public static void processErr(EasyInfo.Resp resp, SearchDataSource dataSource) {
        if (resp == null) {
            return;
        }
        String msg = resp.getMsg();
        Context context = ViVhApplication.getApp();
        boolean tokenInvalid = "401".equals(resp.getStatus())
                || (msg != null && (msg.toLowerCase().contains("token")
                || msg.equals(context.getString(R.string.token_invalid))));
        if (tokenInvalid) {
            dataSource.clearUserInfo();
            ToastUtils.showShort(R.string.token_invalid);
            ViVhApplication.getApp().getRouter().newRootScreen(ScreenRegistry.genLoginScreen());
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    private static void setBack(Toolbar toolbar, int color) {
        Drawable arrow = AppCompatResources.getDrawable(toolbar.getContext(),
                androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        if (arrow != null) {
            arrow = DrawableCompat.wrap(arrow.mutate());
            DrawableCompat.setTint(arrow, color);
            toolbar.setNavigationIcon(arrow);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViVhApplication.exit();
            }
        });
    }
}
