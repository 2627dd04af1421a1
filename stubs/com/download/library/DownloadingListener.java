// Stand-in for the AgentWeb downloader's com.download.library.DownloadingListener (no progress is reported).
package com.download.library;

public interface DownloadingListener {

    @interface MainThread {
    }

    void onProgress(String url, long downloaded, long length, long usedTime);
}
