/*
 * Click handler for a download row. It passes the bound wallpaper and position to one of the
 * DownloadAdapter's listeners: variant 0 calls downloadListener, and any other variant calls
 * shareListener. The listener is read from the adapter at click time, so one set or cleared after
 * binding still takes effect. A null listener makes the click do nothing.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

import com.telrotra.live4dwallpaper.domain.model.Wallpaper;
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadItemClickHandler;

public final class DownloadClickListener implements View.OnClickListener {
    public final int variant;
    public final DownloadAdapter presenter;
    public final Wallpaper wallpaper;
    /**
     * Fixed when the listener is created and passed unchanged on every click; it is not re-read
     * from a holder.
     */
    public final int position;

    public DownloadClickListener(DownloadAdapter presenter, Wallpaper wallpaper, int position, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.wallpaper = wallpaper;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                {
                    DownloadItemClickHandler downloadItemClickHandler = presenter.downloadListener;
                    if (downloadItemClickHandler != null) {
                        downloadItemClickHandler.invoke(wallpaper, Integer.valueOf(position));
                    }
                    return;
                }
            default:
                {
                    DownloadItemClickHandler downloadItemClickHandler2 = presenter.shareListener;
                    if (downloadItemClickHandler2 != null) {
                        downloadItemClickHandler2.invoke(wallpaper, Integer.valueOf(position));
                    }
                    return;
                }
        }
    }
}
