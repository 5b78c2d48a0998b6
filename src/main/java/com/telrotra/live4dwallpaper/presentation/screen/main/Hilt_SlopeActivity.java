/*
 * Injects SlopeActivity's UserPreferences once, taking it from the app-wide component that is
 * reached through the activity's generated component.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main;

import com.telrotra.live4dwallpaper.ActivityComponentImpl;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity;

public abstract class Hilt_SlopeActivity extends BaseActivity {
  public boolean injected;

  @Override
  public final void injectIfNecessary() {

    if (!injected) {
      // Set first so later calls skip injection; only sessionProvider is assigned.
      injected = true;
      // Throws ClassCastException if the component does not implement SlopeEntryPoint.
      SlopeEntryPoint entryPoint = (SlopeEntryPoint) generatedComponent();
      ((SlopeActivity) this).sessionProvider = (UserPreferences) ((ActivityComponentImpl) entryPoint).singletonComponent.userPreferencesProvider.get();
    }
  }
}
