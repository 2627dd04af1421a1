// Stand-in for the AgentWeb downloader's com.download.library.DownloadImpl: makes download requests.
package com.download.library;

import android.content.Context;

public class DownloadImpl {

    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context;
    }

    public static DownloadImpl getInstance(Context context) {
        // A fresh instance per call, unlike the library's singleton.
        return new DownloadImpl(context.getApplicationContext());
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(context, url);
    }
}
