/*
 * Holds a MaterialCardView root and four child views supplied through the public constructor.
 * Unlike the bindings with bind and inflate, nothing here looks views up by id or checks them, so
 * the caller decides which view fills each field. getRoot returns the card exactly as it was
 * passed in.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/** View binding of item_category.xml; its screen looks the views up itself and hands them in. */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ShimmerFrameLayout progressBar;

  @NonNull
  public final TextView txtCategoryName;

  public ItemCategoryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView errorIcon, @NonNull ImageView imgCategory, @NonNull ShimmerFrameLayout progressBar, @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.imgCategory = imgCategory;
    this.progressBar = progressBar;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
