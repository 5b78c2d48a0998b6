/*
 * Routes a click on a wallpaper item to one of two adapter callbacks, chosen by the kind fixed at
 * construction. Kind 0 goes to onItemClick and any other kind goes to onAction. Both callbacks are
 * read from the adapter at click time, so a callback assigned after binding is still used.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.live4dwallpaper.domain.model.Wallpaper;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ThemeViewHolder holder;
    public final WallpaperAdapter adapter;
    public final Wallpaper item;

    public ItemClickListener2(ThemeViewHolder themeViewHolder, WallpaperAdapter wallpaperAdapter, Wallpaper wallpaper, int kind) {    this.kind = kind;
        this.holder = themeViewHolder;
        this.adapter = wallpaperAdapter;
        this.item = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // This position is passed on unchecked, so onItemClick can receive
                // RecyclerView.NO_POSITION (-1) if the holder lost its item before the click.
                int position = this.holder.getBindingAdapterPosition();
                kotlin.jvm.functions.Function2 clickListener = this.adapter.onItemClick;
                if (clickListener != null) {
                    clickListener.invoke(this.item, Integer.valueOf(position));
                }
                return;
            default:
                int actionPosition = this.holder.getBindingAdapterPosition();
                // A holder reports NO_POSITION when it is no longer bound to an item of this
                // adapter, and in that case the action is dropped.
                if (actionPosition != RecyclerView.NO_POSITION) {
                    kotlin.jvm.functions.Function2 actionListener = this.adapter.onAction;
                    if (actionListener != null) {
                        actionListener.invoke(this.item, Integer.valueOf(actionPosition));
                    }
                }
                return;
        }
    }
}
