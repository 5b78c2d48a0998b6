/*
 * Starts the application and checks two pieces of wiring done at startup. The component's
 * user-preferences binding is the single instance held by App.sessionProvider and by
 * LanguageManager. Glide's registry answers GlideUrl models with OkHttpUrlLoader.
 */
package com.telrotra.live4dwallpaper

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.telrotra.google.LanguageManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsWithItsComponentAndHandsUserPreferencesToTheAdsHolder() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as AppComponent3
        assertSame(component.userPreferencesProvider.get(), app.sessionProvider)
        assertSame(app.sessionProvider, LanguageManager.userPreferences)
        // Glide finds MyGlideApp, which sends every image request through the app's OkHttp client
        val loaders = Glide.get(app).registry.getModelLoaders(GlideUrl("http://localhost/a.png"))
        assertTrue(loaders.any { it is OkHttpUrlLoader })
    }
}
