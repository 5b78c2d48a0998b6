/*
 * Overrides BaseActivity's injectIfNecessary hook so that InitActivity's sessionProvider gets the
 * singleton component's UserPreferences.
 */
package com.telrotra.live4dwallpaper.presentation.screen.splash;

import com.telrotra.live4dwallpaper.ActivityComponentImpl;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity;

public abstract class Hilt_InitActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void injectIfNecessary() {
        // Injects only once per instance. sessionProvider is taken from the singleton component's
        // provider.
        if (!injected) {
            injected = true;
            // The generated component has to implement InitActivityEntryPoint and also be an
            // ActivityComponentImpl, or these casts throw.
            InitActivityEntryPoint entryPoint = (InitActivityEntryPoint) generatedComponent();
            ((InitActivity) this).sessionProvider = (UserPreferences) ((ActivityComponentImpl) entryPoint).singletonComponent.userPreferencesProvider.get();
        }
    }
}
