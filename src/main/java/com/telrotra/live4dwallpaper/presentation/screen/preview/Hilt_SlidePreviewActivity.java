package com.telrotra.live4dwallpaper.presentation.screen.preview;

import com.telrotra.live4dwallpaper.ActivityComponentImpl;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity;

public abstract class Hilt_SlidePreviewActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void injectIfNecessary() {
        // Injection runs once per instance, however often this is called. sessionProvider comes from
        // the singleton component's provider.
        if (!injected) {
            injected = true;
            SlidePreviewEntryPoint entryPoint = (SlidePreviewEntryPoint) generatedComponent();
            ((SlidePreviewActivity) this).sessionProvider = (UserPreferences) ((ActivityComponentImpl) entryPoint).singletonComponent.userPreferencesProvider
                    .get();
        }
    }
}
