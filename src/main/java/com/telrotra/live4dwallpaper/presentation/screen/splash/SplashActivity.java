package com.telrotra.live4dwallpaper.presentation.screen.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.u2cfu2cf;
import androidx.paging.u2cau2ca;

import com.telrotra.live4dwallpaper.R;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;

import kotlinx.coroutines.ufe73;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends Hilt_SplashActivity {
    public UserPreferences localPrefs;

    @Override
    public void onCreate(Bundle saved) {
        // The splash theme must be set before super.onCreate to apply to this window.
        setTheme(R.style.Theme_App_Splash);
        super.onCreate(saved);
        ufe73.ᐧ(u2cfu2cf.ʿ(this), null, 0, new u2cau2ca(this, null, 3), 3);
        // Hands off to InitActivity at once, with no transition animation, and closes the splash.
        startActivity(new Intent(this, InitActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }
}
