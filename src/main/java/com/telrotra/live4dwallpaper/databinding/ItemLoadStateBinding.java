/*
 * Holds a LinearLayout root with a retry Button, a ProgressBar and an error TextView, all handed
 * in through the public constructor. No id lookup or validation happens here, and getRoot returns
 * the root as it was passed.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of item_load_state.xml; its screen looks the views up itself and hands them in. */
public final class ItemLoadStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtError;

  public ItemLoadStateBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry, @NonNull ProgressBar progressBar, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
