/*
 * Opens a preview for a slider page on click, but only while the bound error icon is not visible.
 * It then passes the holder's binding-adapter position, the wallpaper and the page's media
 * container to the adapter's previewCallback. A null callback makes the click do nothing.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.telrotra.live4dwallpaper.databinding.ItemImageSliderBinding;
import com.telrotra.live4dwallpaper.domain.model.Wallpaper;
import com.telrotra.live4dwallpaper.presentation.screen.preview.PreviewDialogHandler;

public final class PreviewClickListener implements View.OnClickListener {
    public final ItemImageSliderBinding binding;
    public final ImageSliderAdapter adapter;
    public final ItemViewHolder holder;
    public final Wallpaper wallpaper;

    public PreviewClickListener(ItemImageSliderBinding binding, ImageSliderAdapter adapter,
            ItemViewHolder holder, Wallpaper wallpaper) {
        this.binding = binding;
        this.adapter = adapter;
        this.holder = holder;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        // Any state other than VISIBLE, that is GONE or INVISIBLE, lets the preview open.
        if (binding.errorIcon.getVisibility() != View.VISIBLE) {
            PreviewDialogHandler previewDialogHandler = adapter.previewCallback;
            if (previewDialogHandler != null) {
                // Read at click time; RecyclerView returns -1 here when the holder has no position
                // in its adapter, and that value is passed on unchanged.
                Integer position = holder.getBindingAdapterPosition();
                // The page's media container is passed along with the position and wallpaper.
                FrameLayout layout = holder.binding.mediaContainer;
                previewDialogHandler.invoke(position, wallpaper, layout);
            }
        }
    }
}
