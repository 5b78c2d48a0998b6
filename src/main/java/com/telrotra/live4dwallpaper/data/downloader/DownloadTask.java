package com.telrotra.live4dwallpaper.data.downloader;

import okhttp3.internal.connection.u2c9;
import okhttp3.u1d54;

public final class DownloadTask {
    public final u1d54 request;
    public final String url;
    /**
     * Not set by the constructor, so it stays null until assigned after construction.
     */
    public u2c9 call;

    public DownloadTask(u1d54 request, String url) {
        this.request = request;
        this.url = url;
    }
}
