/*
 * Tests the web page activity started with url and title extras. It loads the url into the WebView
 * held as webContainer's first child. It shows the intent title, or the page's own title cut to
 * ten characters. Back walks web history before closing. The page closes from its menu item or
 * when an EventMessage is posted on the default EventBus. Its close icon follows the app theme.
 * Activities are built through Robolectric controllers that are added to the shared controllers
 * list.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import com.dg.vivhapp.ui.home.WebPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.EventMessage;

/** Web page. */
public class WebPageTest extends AppTestSupport {

    /**
     * setup runs the activity through create, start and resume before the test reads it.
     */
    private WebPageActivity start(String url, String title) {
        Intent intent = new Intent(app, WebPageActivity.class).putExtra("url", url).putExtra("title", title);
        ActivityController<WebPageActivity> controller = Robolectric.buildActivity(WebPageActivity.class, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static WebView webView(WebPageActivity activity) {
        return (WebView) activity.binding.webContainer.getChildAt(0);
    }

    /**
     * Builds the options menu by hand on a fresh MenuBuilder, so items can be checked without
     * showing the action bar.
     */
    private static Menu menuOf(WebPageActivity activity) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    @Test
    public void loadsTheUrlUnderTheIntentTitle() {
        String url = backend.baseUrl() + "securityH5/";
        WebPageActivity activity = start(url, "隐私保护协议");
        WebView webView = webView(activity);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("隐私保护协议", activity.binding.head.titleText.getText().toString());
        // A page title arriving later does not replace a title given in the intent.
        activity.webChromeClient.onReceivedTitle(webView, "页面自己的标题");
        assertEquals("隐私保护协议", activity.binding.head.titleText.getText().toString());
    }

    @Test
    public void withoutUrlItCloses() {
        // With no url the activity is already finishing after setup.
        assertTrue(start(null, "标题").isFinishing());
    }

    @Test
    public void pageTitleIsCutAfterTenCharacters() {
        WebPageActivity activity = start("about:blank", null);
        WebView webView = webView(activity);
        // With no intent title the page title is used. Here twelve characters keep the first ten
        // plus "...", while the three-character title is shown unchanged.
        activity.webChromeClient.onReceivedTitle(webView, "一二三四五六七八九十后面");
        assertEquals("一二三四五六七八九十...", activity.binding.head.titleText.getText().toString());
        activity.webChromeClient.onReceivedTitle(webView, "短标题");
        assertEquals("短标题", activity.binding.head.titleText.getText().toString());
    }

    @Test
    public void backWalksTheHistoryFirst() {
        WebPageActivity activity = start("about:blank", "t");
        WebView webView = webView(activity);
        // While the WebView reports history, back calls goBack once and keeps the page open. Once
        // history is gone, back finishes the activity.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleAndCloseItemShowAndCloseIt() {
        WebPageActivity activity = start("about:blank", "标题");
        // Idling lets layout run, so the heights and window positions checked below are real.
        idle();
        assertTrue(activity.binding.head.titleText.isShown());
        assertTrue(activity.binding.head.headBg.getHeight() > 0);
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        assertTrue(bar.isShown());
        int[] header = new int[2];
        activity.binding.head.headBg.getLocationInWindow(header);
        assertTrue("the header is below the action bar", header[1] >= bar.getBottom());
        // Runs the close item as if it were tapped.
        bar.getMenu().performIdentifierAction(R.id.close, 0);
        assertTrue(activity.isFinishing());

        WebPageActivity other = start("about:blank", "t");
        // Posting an EventMessage finishes a page that is still open.
        EventBus.getDefault().post(new EventMessage());
        assertTrue(other.isFinishing());
    }

    @Test
    public void menuFollowsTheTheme() {
        WebPageActivity light = start("about:blank", "t");
        assertEquals(R.drawable.ic_close_white,
                shadowOf(menuOf(light).findItem(R.id.close).getIcon()).getCreatedFromResId());
        // Under theme 3 the close icon switches from the white drawable to the black one, and the
        // menu has no edit item.
        app.setLocalTheme(3);
        WebPageActivity dark = start("about:blank", "t");
        assertEquals(R.drawable.ic_close_black,
                shadowOf(menuOf(dark).findItem(R.id.close).getIcon()).getCreatedFromResId());
        assertNull(menuOf(dark).findItem(R.id.edit));
    }
}
