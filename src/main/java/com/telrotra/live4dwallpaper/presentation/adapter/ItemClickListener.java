/*
 * One click handler shared by three row kinds; variant decides how holder and owner are cast.
 * Variant 0 is a download row, and its DownloadAdapter's deleteListener receives the wallpaper and
 * position. Variant 1 is an image slider page, and its ImageSliderAdapter's categoryCallback
 * receives them. Any other value is a home slider frame, and its HomeSliderViewPager's onItemClick
 * receives position first, then wallpaper. The position comes from the holder's ʼ() at click time.
 * Holder and owner must match the variant, or the casts throw ClassCastException.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.domain.model.Wallpaper;
import com.telrotra.live4dwallpaper.presentation.component.FrameViewHolder;
import com.telrotra.live4dwallpaper.presentation.component.HomeSliderViewPager;
import com.telrotra.live4dwallpaper.presentation.screen.category.WallpaperActionHandler;
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadItemClickHandler;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    /**
     * Typed Object because its real type depends on variant; for example, variant 1 expects an
     * ImageSliderAdapter and variant 0 a DownloadAdapter.
     */
    public final Object owner;
    public final Wallpaper wallpaper;

    public ItemClickListener(RecyclerView.ViewHolder holder, Object owner, Wallpaper wallpaper, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.owner = owner;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                {
                    RecyclerView.ViewHolder downloadViewHolder = (DownloadViewHolder) holder;
                    DownloadAdapter downloadAdapter = (DownloadAdapter) owner;
                    int position = downloadViewHolder.ʼ();
                    // Only this delete branch skips -1; the slider and frame branches pass
                    // whatever ʼ() returns.
                    if (position != -1) {
                        // The listener is read from the adapter on each click, so a null one makes
                        // the click do nothing.
                        DownloadItemClickHandler downloadItemClickHandler = downloadAdapter.deleteListener;
                        if (downloadItemClickHandler != null) {
                            downloadItemClickHandler.invoke(wallpaper, Integer.valueOf(position));
                        }
                    }
                    return;
                }
            case 1:
                {
                    RecyclerView.ViewHolder itemViewHolder = (ItemViewHolder) holder;
                    ImageSliderAdapter imageSliderAdapter = (ImageSliderAdapter) owner;
                    int position = itemViewHolder.ʼ();
                    WallpaperActionHandler wallpaperActionHandler = imageSliderAdapter.categoryCallback;
                    if (wallpaperActionHandler != null) {
                        wallpaperActionHandler.invoke(wallpaper, Integer.valueOf(position));
                    }
                    return;
                }
            default:
                {
                    RecyclerView.ViewHolder frameViewHolder = (FrameViewHolder) holder;
                    HomeSliderViewPager homeSliderViewPager = (HomeSliderViewPager) owner;
                    int position = frameViewHolder.ʼ();
                    Function2 onItemClick = homeSliderViewPager.getOnItemClick();
                    if (onItemClick != null) {
                        // Argument order here is position then wallpaper, the reverse of the other
                        // two branches.
                        onItemClick.invoke(position, wallpaper);
                    }
                    return;
                }
        }
    }
}
