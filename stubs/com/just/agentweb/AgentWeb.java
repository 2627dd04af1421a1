// Stand-in for AgentWeb's com.just.agentweb.AgentWeb: a plain WebView put into the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;

public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    private final AgentBuilder b;
    private final WebView webView;
    private boolean ready;

    private AgentWeb(AgentBuilder b) {
        this.b = b;
        webView = new WebView(b.activity);
        b.parent.addView(webView, b.index, b.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Goes back one page: false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    /** onDestroy stops the page and releases the web view. */
    public WebLifeCycle getWebLifeCycle() {
        // onDestroy is the only call here and just runs WebView.destroy(); AgentWeb's lifecycle
        // also offers onPause and onResume.
        return webView::destroy;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return b.permissionInterceptor;
    }

    private void ready() {
        if (ready) return;
        ready = true;
        IAgentWebSettings s = b.settings;
        if (s != null) s.toSetting(webView);
        if (s instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) s).bindAgentWebSupport(this);
        // The clients go on the WebView as given, even when null; AgentWeb wraps them in its own
        // default clients.
        webView.setWebViewClient(b.webViewClient);
        webView.setWebChromeClient(b.webChromeClient);
        DownloadListener d = new DefaultDownloadImpl(b.activity, webView, b.permissionInterceptor);
        if (s instanceof WebListenerManager) ((WebListenerManager) s).setDownloader(webView, d);
        else webView.setDownloadListener(d);
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        // Options without an effect here.
        public AgentBuilder useDefaultIndicator(int color, int heightDp) { return this; }
        public AgentBuilder setSecurityType(SecurityType type) { return this; }
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) { return this; }
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }
        public AgentBuilder interceptUnkownUrl() { return this; }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Applies the settings, the clients and the download listener. */
        public PreAgentWeb ready() {
            agentWeb.ready();
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.ready();
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
