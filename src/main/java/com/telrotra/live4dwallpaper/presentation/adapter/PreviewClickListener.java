package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telrotra.live4dwallpaper.domain.model.Wallpaper;
import com.telrotra.live4dwallpaper.presentation.screen.preview.PreviewDialogHandler;

public final class PreviewClickListener implements View.OnClickListener {
    public final androidx.constraintlayout.core.motion.utils.u2c6 binding;
    public final ImageSliderAdapter adapter;
    public final ItemViewHolder holder;
    public final Wallpaper wallpaper;

    public PreviewClickListener(androidx.constraintlayout.core.motion.utils.u2c6 binding, ImageSliderAdapter adapter,
            ItemViewHolder holder, Wallpaper wallpaper) {
        this.binding = binding;
        this.adapter = adapter;
        this.holder = holder;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while this image is visible; the callback runs only when it is
        // invisible or gone.
        if (((ImageView) binding.ʼ).getVisibility() != View.VISIBLE) {
            PreviewDialogHandler previewDialogHandler = adapter.previewCallback;
            // With no callback set, the click is dropped.
            if (previewDialogHandler != null) {
                Integer position = holder.ʼ();
                // The item's root layout is passed along with the position and wallpaper.
                FrameLayout layout = (FrameLayout) holder.itemBinding.ˊ;
                previewDialogHandler.invoke(position, wallpaper, layout);
            }
        }
    }
}
