/*
 * Holds a FrameLayout root with two ImageViews and a ProgressBar, passed through the public
 * constructor. The class never inflates or looks up views, so correct wiring rests with whoever
 * constructs it. getRoot returns the stored root.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of item_slider.xml; its screen looks the views up itself and hands them in. */
public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView imageSlider;

  @NonNull
  public final ProgressBar progressBar;

  public ItemSliderBinding(@NonNull FrameLayout rootView, @NonNull ImageView errorIcon, @NonNull ImageView imageSlider, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.imageSlider = imageSlider;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
