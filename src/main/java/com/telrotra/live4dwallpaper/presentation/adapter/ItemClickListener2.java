package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;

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
        // Position is read at click time, not bind time. Kind 0 forwards it unchecked, even -1;
        // other kinds drop the click when it is -1.
        switch (this.kind) {
            case 0:
                int position = this.holder.getBindingAdapterPosition();
                kotlin.jvm.functions.Function2 listener = this.adapter.onItemClick;
                // Either adapter callback may be unset; a null one makes the click a no-op.
                if (listener != null) {
                    listener.invoke(this.item, Integer.valueOf(position));
                }
                return;
            default:
                int position2 = this.holder.getBindingAdapterPosition();
                if (position2 != -1) {
                    kotlin.jvm.functions.Function2 listener2 = this.adapter.onAction;
                    if (listener2 != null) {
                        listener2.invoke(this.item, Integer.valueOf(position2));
                    }
                }
                return;
        }
    }
}
