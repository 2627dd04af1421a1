// Stand-in for the AgentWeb downloader's com.download.library.ResourceRequest: one download into the cache dir.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ResourceRequest {

    private final Context context;
    private final String url;

    ResourceRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    // Options without an effect here.
    public ResourceRequest quickProgress() { return this; }
    public ResourceRequest addHeader(String name, String value) { return this; }
    public ResourceRequest setEnableIndicator(boolean enable) { return this; }
    public ResourceRequest autoOpenIgnoreMD5() { return this; }
    public ResourceRequest setRetry(int retry) { return this; }
    public ResourceRequest setBlockMaxTime(long time) { return this; }

    /** Downloads on a background thread; onStart and onResult come on the main thread. */
    public void enqueue(DownloadListenerAdapter listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Extra extra = new Extra();
        // Each call starts a new thread here, and onProgress is never called, unlike the library,
        // which reports progress to this listener.
        new Thread(() -> {
            File file = null;
            Throwable error = null;
            try {
                URLConnection c = new URL(url).openConnection();
                String disposition = c.getHeaderField("Content-Disposition");
                String type = c.getContentType();
                long length = c.getContentLength();
                main.post(() -> listener.onStart(url, null, disposition, type, length, extra));
                String name = Uri.parse(url).getLastPathSegment();
                file = new File(context.getCacheDir(), new File(TextUtils.isEmpty(name) ? "download" : name).getName());
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                }
            } catch (Exception e) {
                error = e;
            }
            Throwable t = error;
            Uri uri = error == null ? Uri.fromFile(file) : null;
            main.post(() -> listener.onResult(t, uri, url, extra));
        }).start();
    }
}
