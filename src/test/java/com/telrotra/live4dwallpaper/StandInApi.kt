package com.telrotra.live4dwallpaper

import android.provider.Settings
import com.telrotra.live4dwallpaper.stub.WallpaperApiServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Starts the API stand-in, points the app at it and gives the device an id, as a phone has one.
 */
class StandInApi(val server: WallpaperApiServer = WallpaperApiServer()) : ExternalResource() {
    lateinit var app: App
    lateinit var component: AppComponent3

    override fun before() {
        server.start()
        System.setProperty("wallpaper.api.url", server.url)
        app = RuntimeEnvironment.getApplication() as App
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        component = app.generatedComponent() as AppComponent3
    }

    override fun after() {
        server.stop()
        System.clearProperty("wallpaper.api.url")
    }

    /** A binding of the singleton component, made as the app makes it. */
    fun <T : Any> get(providerId: Int): T = ProviderFactory<T>(component, providerId).get()
}
