/*
 * Binds one wallpaper card: a MaterialCardView root holding an included error sub-layout, five
 * ImageViews and a ShimmerFrameLayout. inflate builds the card against an optional parent and
 * attaches it only when asked. bind resolves the seven ids in a fixed order and wraps the error
 * sub-layout in its own binding. It throws NullPointerException with the name of the first missing
 * id.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.telrotra.live4dwallpaper.R;

/** View binding of item_wallpaper.xml, laid out as the view-binding generator writes it. */
public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LayoutErrorBinding errorLayout;

  @NonNull
  public final ImageView imgAccess;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The constructor is private, so every instance passes through bind, which sets all eight fields
   * to found views.
   */
  private ItemWallpaperBinding(@NonNull MaterialCardView rootView, @NonNull LayoutErrorBinding errorLayout, @NonNull ImageView imgAccess, @NonNull ImageView imgDelete, @NonNull ImageView imgFavorite, @NonNull ImageView imgType, @NonNull ImageView imgWallpaper, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgAccess = imgAccess;
    this.imgDelete = imgDelete;
    this.imgFavorite = imgFavorite;
    this.imgType = imgType;
    this.imgWallpaper = imgWallpaper;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null. The parent given
      // to inflate above only shapes LayoutParams.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null result exits this block with id holding the id just tried, so one throw serves all
    // seven lookups. For example, a card with no imgDelete exits with id equal to R.id.imgDelete.
    missingId: {
      id = R.id.errorLayout;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // This runs before the image lookups. A fault inside the error layout therefore surfaces
      // from LayoutErrorBinding.bind first, whether it is a missing errorText or retryButton or a
      // view that is not a LinearLayout.
      LayoutErrorBinding errorLayout = LayoutErrorBinding.bind(errorLayoutView);

      id = R.id.imgAccess;
      ImageView imgAccess = ViewBindings.findChildViewById(rootView, id);
      if (imgAccess == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a MaterialCardView.
      return new ItemWallpaperBinding((MaterialCardView) rootView, errorLayout, imgAccess, imgDelete, imgFavorite, imgType, imgWallpaper, shimmerLayout);
    }
    // getResourceName returns the package:type/entry form, so the message shows which layout id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
