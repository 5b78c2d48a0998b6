package com.telrotra.live4dwallpaper.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of slider_wrapper.xml; its screen looks the views up itself and hands them in. */
public final class SliderWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyBinding;

  @NonNull
  public final LayoutErrorBinding errorBinding;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout sliderWrapper;

  @NonNull
  public final ViewPager2 viewPager;

  public SliderWrapperBinding(@NonNull FrameLayout rootView, @NonNull LayoutEmptyBinding emptyBinding, @NonNull LayoutErrorBinding errorBinding, @NonNull LinearLayout indicatorLayout, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull FrameLayout sliderWrapper, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyBinding = emptyBinding;
    this.errorBinding = errorBinding;
    this.indicatorLayout = indicatorLayout;
    this.shimmerLayout = shimmerLayout;
    this.sliderWrapper = sliderWrapper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
