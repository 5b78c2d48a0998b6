/*
 * Click handler for a favorite row. Variant 0 sends the wallpaper and the holder's ʼ() position to
 * the FavoriteAdapter's shareListener. Any other variant sends them to downloadListener. The
 * position is read from the holder when the click happens. The download branch drops a position of
 * -1, while the share branch passes any value through. A null listener in either branch makes the
 * click a no-op.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

import com.telrotra.live4dwallpaper.domain.model.Wallpaper;
import com.telrotra.live4dwallpaper.presentation.screen.favorite.FavoriteItemClickHandler;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The holder is kept instead of a position so the position is taken at click time.
     */
    public final WallpaperViewHolder holder;
    public final FavoriteAdapter presenter;
    public final Wallpaper wallpaper;

    public FavoriteClickListener(WallpaperViewHolder wallpaperViewHolder, FavoriteAdapter favoriteAdapter, Wallpaper wallpaper, int variant) {
        this.variant = variant;
        this.holder = wallpaperViewHolder;
        this.presenter = favoriteAdapter;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        int position;
        int adapterPosition;
        switch (variant) {
            case 0:
                position = holder.ʼ();
                FavoriteItemClickHandler favoriteItemClickHandler = presenter.shareListener;
                if (favoriteItemClickHandler != null) {
                    favoriteItemClickHandler.invoke(wallpaper, Integer.valueOf(position));
                    return;
                }
                return;
            default:
                adapterPosition = holder.ʼ();
                // For example, ʼ() returning -1 ends the click here without calling
                // downloadListener, while ʼ() returning 3 sends 3.
                if (adapterPosition != -1) {
                    FavoriteItemClickHandler favoriteItemClickHandler2 = presenter.downloadListener;
                    if (favoriteItemClickHandler2 != null) {
                        favoriteItemClickHandler2.invoke(wallpaper, Integer.valueOf(adapterPosition));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
