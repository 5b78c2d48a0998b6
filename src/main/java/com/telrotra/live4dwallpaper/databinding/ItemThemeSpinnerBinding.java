/*
 * Binds one spinner row: a LinearLayout root with a plain View and a TextView. inflate builds the
 * row against an optional parent and attaches it only on request. bind finds colorBox, then
 * themeName, and returns a binding only when both exist.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrotra.live4dwallpaper.R;

/** View binding of item_theme_spinner.xml, laid out as the view-binding generator writes it. */
public final class ItemThemeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View colorBox;

  @NonNull
  public final TextView themeName;

  private ItemThemeSpinnerBinding(@NonNull LinearLayout rootView, @NonNull View colorBox, @NonNull TextView themeName) {
    this.rootView = rootView;
    this.colorBox = colorBox;
    this.themeName = themeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_spinner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id naming the failed step. For example, a row
    // lacking themeName leaves id at R.id.themeName, and getResourceName below turns it into the
    // message.
    missingId: {
      id = R.id.colorBox;
      View colorBox = ViewBindings.findChildViewById(rootView, id);
      if (colorBox == null) {
        break missingId;
      }

      id = R.id.themeName;
      TextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      return new ItemThemeSpinnerBinding((LinearLayout) rootView, colorBox, themeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
