package com.telrotra.live4dwallpaper

import android.app.Application
import com.telrotra.live4dwallpaper.data.local.ContextHolder
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * What Hilt generates for the @HiltAndroidApp App: it builds the singleton component and injects
 * the App before the body of onCreate runs.
 */
abstract class Hilt_App : Application(), GeneratedComponentManagerHolder {
    private var injected = false

    private val componentManager = ApplicationComponentManager { AppComponent3(ContextHolder(this)) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        hiltInternalInject()
        super.onCreate()
    }

    protected fun hiltInternalInject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent3).injectApp(this as App)
        }
    }
}
