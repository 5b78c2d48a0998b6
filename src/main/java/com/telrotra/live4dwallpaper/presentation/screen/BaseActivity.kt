package com.telrotra.live4dwallpaper.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.core.view.u2c9u2c9
import androidx.media3.exoplayer.ufe73
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.presentation.screen.splash.SplashSuspendAction
import javax.inject.Inject
import okhttp3.internal.platform.u2cf

open class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var sessionProvider: UserPreferences

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Installs the window insets listener on the given view.
         */
        @JvmStatic
        fun applyEdgeToEdge(view: View) {
            u2c9u2c9.ˏ(view, ufe73(false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sessionProvider is lateinit, so it must already be injected here or reading it throws.
        kotlinx.coroutines.ufe73.ⁱ(SplashSuspendAction(sessionProvider, this, null, 4))
        u2cf.ﹳ(window, false)
        // A color int of 0 has zero alpha, so the status bar is fully transparent.
        window.statusBarColor = INITIAL_STATE
    }
}
