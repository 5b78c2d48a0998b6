/*
 * Binds the toolbar sub-layout, whose root is a Toolbar containing three ImageViews and a
 * TextView. bind takes an already inflated view, looks up the four children in a fixed order, and
 * returns a binding only if all exist; otherwise it throws NullPointerException naming the first
 * missing id. There is no inflate, so the view comes from an enclosing layout, as in
 * ActivitySlidePreviewBinding.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrotra.live4dwallpaper.R;

/** View binding of layout_toolbar.xml, laid out as the view-binding generator writes it. */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnBuyPremium;

  @NonNull
  public final ImageView btnShare;

  /**
   * This is the same object as the root; bind passes rootView for both fields.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView btnBuyPremium, @NonNull ImageView btnShare, @NonNull Toolbar toolbar, @NonNull ImageView toolbarLogo, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBuyPremium = btnBuyPremium;
    this.btnShare = btnShare;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves the block with id still set to that step. For example, a missing
    // toolbarLogo makes the thrown message name toolbarLogo.
    missingId: {
      id = R.id.btnBuyPremium;
      ImageView btnBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremium == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the view passed in is not a Toolbar.
      return new LayoutToolbarBinding((Toolbar) rootView, btnBuyPremium, btnShare, (Toolbar) rootView, toolbarLogo, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
