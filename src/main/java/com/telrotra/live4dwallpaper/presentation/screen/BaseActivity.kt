package com.telrotra.live4dwallpaper.presentation.screen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import javax.inject.Inject

open class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var sessionProvider: UserPreferences

    companion object {
        /**
         * Installs the window insets listener on the given view.
         */
        @JvmStatic
        fun applyEdgeToEdge(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsPaddingListener(false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // sessionProvider is lateinit, so it must already be injected here or reading it throws.
        // 저장된 테마를 액티비티에 적용
        setTheme(sessionProvider.theme().styleResId)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }
}
