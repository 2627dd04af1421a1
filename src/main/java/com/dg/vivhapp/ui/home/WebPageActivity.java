/*
 * Shows one web page in an AgentWeb view under a custom head bar, given a "url" extra and an
 * optional "title" extra. onCreate builds the web view with the download-aware settings, clients
 * and permission interceptor defined below and loads the url, or finishes at once when the url is
 * empty. Back presses and the head's back view step back through web history and leave the screen
 * only when there is none. The page title fills the head unless a title extra was given. Any
 * EventMessage on the default EventBus closes the screen, and onDestroy releases the web view and
 * the bus registration.
 */
package com.dg.vivhapp.ui.home;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ViVhApplication;
import com.download.library.Extra;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import java.util.HashMap;

import unnamed.EventMessage;
import com.orhanobut.logger.Logger;
import unnamed.StatusBarUtils;
import unnamed.WebPageBinding;
import androidx.core.view.MenuProvider;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.ResourceRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebPageActivity extends AppCompatActivity implements View.OnClickListener {
    public AgentWeb agentWeb;
    public WebPageBinding binding;

    public String title;

    @Override
    public void onBackPressed() {
        // back() returns false when there is no web history to go back to; only then does the
        // normal back handling close the screen.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Applies the same web-history-first rule to the head's back view, which onResume passes
        // to setFitBackView; with no history the activity finishes.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title extra is shown as given, without the 10 character cut applied to page titles.
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                binding.head.titleText.setText(title);
            }
            if (!TextUtils.isEmpty(url)) {
                Logger.e(url);
                // Builds the web view filling webContainer, with the default progress indicator,
                // the settings from getSettings, the handlers defined below and strict security
                // checks, then loads url at once.
                agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(binding.webContainer, -1, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(-1, 3)
                        .setAgentWebWebSettings(getSettings())
                        .setWebViewClient(webViewClient)
                        .setWebChromeClient(webChromeClient)
                        .setPermissionInterceptor(permissionInterceptor)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                        .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                        .createAgentWeb()
                        .ready()
                        .go(url);
            } else {
                // Without a url nothing is loaded and the screen closes; the return skips the head
                // sizing and the bus registration.
                finish();
                return;
            }
        }
        // 设置顶部栏高度
        ViewGroup.LayoutParams headParams = binding.head.headLayout.getLayoutParams();
        // The head height is the sum of status bar, notch and action bar heights; for example 63 +
        // 0 + 147 gives a 210 pixel head.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        int actionbarHeight = ImmersionBar.getActionBarHeight(this);
        int notch = ImmersionBar.getNotchHeight(this);
        headParams.height = statusHeight + notch + actionbarHeight;
        binding.head.headLayout.setLayoutParams(headParams);


        // Registering with the bus lets onEvent close the screen; onDestroy undoes it.
        EventBus.getDefault().register(this);
        addMenuProvider(getProvider());
    }
    @Override
    public void onDestroy() {
        // Stops the page and releases its web view.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Any EventMessage, whatever its content, finishes the activity.
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        finish();
    }

    public MenuProvider menuProvider = null;
    /**
     * Creates the provider on the first call and returns that same instance afterwards.
     */
    public MenuProvider getProvider() {
        if (menuProvider == null) {
            menuProvider = new MenuProvider() {
                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    Logger.e("onCreateMenu");
                    // A theme value above 2 picks menu_web_black; values up to 2 pick menu_web.
                    int theme = ViVhApplication.getApp().getLocalTheme();
                    if (theme > 2) {
                        menuInflater.inflate(R.menu.menu_web_black, menu);
                    } else {
                        menuInflater.inflate(R.menu.menu_web, menu);
                    }
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                    if (menuItem.getItemId() == R.id.close) {
                        finish();
                    }
                    // Returns true for every item, so all menu selections count as handled even
                    // though only close does something.
                    return true;
                }
            };
        }
        return menuProvider;
    }
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {

            // Null until bindAgentWebSupport has run. setDownloader reads it to get the permission interceptor.
            public AgentWeb agentWeb;
            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                this.agentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {

                // Replaces the download listener with one that builds its own requests and uses
                // the permission interceptor of the bound AgentWeb.
                DownloadListener downloadImpl = new DefaultDownloadImpl(WebPageActivity.this, webView,
                        agentWeb.getPermissionInterceptor()) {
                    @Override
                    public ResourceRequest createResourceRequest(String url) {
                        // Each download shows a notification progress indicator, opens
                        // automatically without an MD5 check, retries up to 5 times and has a
                        // block max time of 100 * 1000 ms, which is 100 seconds.
                        return DownloadImpl.getInstance(WebPageActivity.this).url(url).quickProgress()
                                .addHeader("", "")
                                .setEnableIndicator(true)// 启用通知栏进度指示器
                                .autoOpenIgnoreMD5()
                                .setRetry(5)
                                .setBlockMaxTime(100 * 1000L);
                    }

                    @Override
                    public void taskEnqueue(ResourceRequest request) {
                        // Starts the download; the listener overrides below only defer to the
                        // adapter.
                        request.enqueue(new DownloadListenerAdapter(){

                            @Override
                            public boolean onResult(Throwable throwable, Uri uri, String url, Extra extra) {
                                return super.onResult(throwable, uri, url, extra);
                            }

                            @Override
                            @DownloadingListener.MainThread
                            public void onProgress(String url, long loaded, long total, long speed) {
                                super.onProgress(url, loaded, total, speed);
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                            }
                        });
                    }
                };
                // Hands the custom listener to the base implementation in place of the one passed
                // in.
                return super.setDownloader(webView, downloadImpl);
            }
        };
    }
    /**
     * Returns false for every request, so it lets each permission request go ahead unchanged.
     */
    public PermissionInterceptor permissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            return false;
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            super.onReceivedTitle(view, pageTitle);
            // A title extra takes priority, so page titles are ignored when one was given.
            if (!TextUtils.isEmpty(title)) {
                return;
            }
            String shownTitle = pageTitle;
            // 标题过长时截断
            if (binding.head.titleText != null && !TextUtils.isEmpty(pageTitle) && pageTitle.length() > 10) {
                shownTitle = pageTitle.substring(0, 10).concat("...");
            }
            binding.head.titleText.setText(shownTitle);
        }

    };
    public WebViewClient webViewClient = new WebViewClient() {
        // Maps each url to the time its page started loading; the shown code only adds entries.
        public HashMap<String, Long> pageStartTimes = new HashMap<>();
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageStartTimes.put(url, System.currentTimeMillis());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageStartTimes.get(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }



        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Intent links naming that app package are swallowed: returning true stops the web
            // view from loading them and skips the superclass handling.
            if (url.startsWith("intent://") && url.contains("com.youku.phone")) {//优酷
                return true; // 不往下走了
            }
            return super.shouldOverrideUrlLoading(view, url);

        }
    };


    @Override
    public void onResume() {
        super.onResume();

        // 隐藏ToolBar
        binding.head.toolbar.setVisibility(View.GONE);
        binding.head.headLayout.setVisibility(View.GONE);
        StatusBarUtils.setFitBackView(this, binding.head.headBg, binding.head.titleText, this);
    }
}
