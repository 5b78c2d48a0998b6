/*
 * Supplies the injection plumbing for BaseActivity. The constructor registers a context-available
 * listener that injects sessionProvider during super.onCreate, before BaseActivity reads it. The
 * component manager is created lazily under double-checked locking, and generatedComponent
 * delegates to it. onCreate stores the manager's saved-state holder and onDestroy clears it, while
 * Hilt's activity factory wraps the default view model factory.
 */
package com.telrotra.live4dwallpaper.presentation.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telrotra.live4dwallpaper.ActivityComponentImpl
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class Hilt_BaseActivity : AppCompatActivity, GeneratedComponentManagerHolder {
    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentLock = Any()

    /**
     * Lets injectIfNecessary run its body only once, however often it is called.
     */
    @JvmField
    var injected = false

    constructor() : super() {
        addOnContextAvailableListener { injectIfNecessary() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the application lacks this interface, savedStateHandleHolder stays null and onDestroy skips
        // its reset.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().getSavedStateHandleHolder()
            savedStateHandleHolder = holder
            // Fills the extras only when empty, so a value left by an earlier instance is kept.
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Clears the holder so the next onCreate, which assigns only when it is invalid, sets fresh
     * extras.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.clear()
        }
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun componentManager(): ActivityComponentManager {
        // The unlocked check avoids synchronizing once the manager is set, and the locked check
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    open fun injectIfNecessary() {
        if (!injected) {
            injected = true
            // The casts require the component to be ScreenContract and ActivityComponentImpl and
            // this to be a BaseActivity, otherwise ClassCastException is thrown.
            val generatedComponent = (generatedComponent() as ScreenContract)
            val baseActivity = this as BaseActivity
            baseActivity.sessionProvider = (generatedComponent as ActivityComponentImpl).singletonComponent.userPreferencesProvider.get() as UserPreferences
        }
    }
}
