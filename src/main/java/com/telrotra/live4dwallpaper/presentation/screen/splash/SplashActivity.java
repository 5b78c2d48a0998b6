/*
 * Shows the splash theme, then opens InitActivity at once and finishes itself without a transition
 * animation.
 */
package com.telrotra.live4dwallpaper.presentation.screen.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.telrotra.live4dwallpaper.R;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends Hilt_SplashActivity {
    @Override
    public void onCreate(Bundle saved) {
        setTheme(R.style.Theme_App_Splash);
        super.onCreate(saved);
        // Applies the saved colour theme.
        setTheme(getSessionProvider().theme().getStyleResId());
        startActivity(new Intent(this, InitActivity.class));
        // Zero for both resources turns off the enter and exit animations.
        overridePendingTransition(0, 0);
        // Finishing removes the splash from the back stack, so pressing Back does not return to
        // it.
        finish();
    }
}
