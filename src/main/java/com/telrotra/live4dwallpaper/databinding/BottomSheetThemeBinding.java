package com.telrotra.live4dwallpaper.databinding;

import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of bottom_sheet_theme.xml; its screen looks the views up itself and hands them in. */
public final class BottomSheetThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner colorSpinner;

  public BottomSheetThemeBinding(@NonNull LinearLayout rootView, @NonNull Spinner colorSpinner) {
    this.rootView = rootView;
    this.colorSpinner = colorSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
