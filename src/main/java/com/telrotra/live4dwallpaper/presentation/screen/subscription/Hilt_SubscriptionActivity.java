/*
 * Overrides BaseActivity's injectIfNecessary hook so that SubscriptionActivity's sessionProvider
 * gets the singleton component's UserPreferences.
 */
package com.telrotra.live4dwallpaper.presentation.screen.subscription;

import com.telrotra.live4dwallpaper.ActivityComponentImpl;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity;

public abstract class Hilt_SubscriptionActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void injectIfNecessary() {
        // Injects only once per instance. sessionProvider is taken from the singleton component's
        // provider.
        if (!injected) {
            injected = true;
            // The generated component has to implement SubscriptionActivityEntryPoint and also be
            // an ActivityComponentImpl, or these casts throw.
            SubscriptionActivityEntryPoint entryPoint = (SubscriptionActivityEntryPoint) generatedComponent();
            ((SubscriptionActivity) this).sessionProvider = (UserPreferences) ((ActivityComponentImpl) entryPoint).singletonComponent.userPreferencesProvider.get();
        }
    }
}
