package com.telrotra.live4dwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.telrotra.live4dwallpaper.R;

/** View binding of bottom_sheet_theme.xml, laid out as the view-binding generator writes it. */
public final class BottomSheetThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner colorSpinner;

  @NonNull
  public final MaterialCardView draggedIndicator;

  private BottomSheetThemeBinding(@NonNull LinearLayout rootView, @NonNull Spinner colorSpinner, @NonNull MaterialCardView draggedIndicator) {
    this.rootView = rootView;
    this.colorSpinner = colorSpinner;
    this.draggedIndicator = draggedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.colorSpinner;
      Spinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (colorSpinner == null) {
        break missingId;
      }

      id = R.id.draggedIndicator;
      MaterialCardView draggedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (draggedIndicator == null) {
        break missingId;
      }

      return new BottomSheetThemeBinding((LinearLayout) rootView, colorSpinner, draggedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
