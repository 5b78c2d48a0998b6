package com.telrotra.live4dwallpaper.presentation.screen

import android.os.Bundle
import android.support.v4.media.session.u2c9
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.u2cf
import androidx.lifecycle.u674u674
import androidx.media3.datasource.u5d9
import com.bumptech.glide.load.resource.bitmap.ufe73
import com.telrotra.live4dwallpaper.AppComponent
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import java.util.Objects

abstract class Hilt_BaseActivity : AppCompatActivity, dagger.hilt.internal.u2bc {
    @JvmField
    var toolbarState: com.google.android.material.bottomappbar.u2bc? = null

    @Volatile
    @JvmField
    var componentManager: dagger.hilt.android.internal.managers.u2bc? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    constructor() : super() {
        ˎ(u2cf(this as BaseActivity, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the application lacks this interface, toolbarState stays null and onDestroy skips
        // its reset.
        if (application is dagger.hilt.internal.u2bc) {
            val retainedComponentManager =
                getComponentManager().ʿʿ as dagger.hilt.android.internal.managers.u2bc
            val viewModelProvider = dagger.hilt.android.internal.managers.u2bc.ʽ(
                retainedComponentManager.ʽʽ,
                retainedComponentManager.ʿʿ as AppCompatActivity
            )
            val holder = (viewModelProvider.ʻ(dagger.hilt.android.internal.managers.u2be::class)
                    as dagger.hilt.android.internal.managers.u2be).ʽ
            toolbarState = holder
            // Fills ʻʻ only when empty, so a value left by an earlier instance is kept.
            if (holder.ʻʻ == null) {
                holder.ʻʻ = ʾ()
            }
        }
    }

    /**
     * Resets ʻʻ so the next onCreate, which assigns only on null, sets a fresh value.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (toolbarState != null) {
            toolbarState!!.ʻʻ = null
        }
    }

    final override fun ʻ(): Any {
        return getComponentManager().ʻ()
    }

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the second check
     * under componentLock stops two threads building two managers.
     */
    fun getComponentManager(): dagger.hilt.android.internal.managers.u2bc {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.u2bc(this, 0)
                }
            }
        }
        return componentManager!!
    }

    final override fun ʽ(): u674u674 {
        val score = super.ʽ()
        val viewModelComponent = u2c9.ٴ(
            dagger.hilt.android.internal.lifecycle.u2bb::class.java, this
        )

        val hiltViewModelFactory = (viewModelComponent as AppComponent).ʻ()
        return dagger.hilt.android.internal.lifecycle.u2bf(
            hiltViewModelFactory.ʽʽ as u5d9,
            Objects.requireNonNull(score),
            hiltViewModelFactory.ʼʼ as ufe73
        )
    }

    /**
     * Runs once per instance; injected is set before the lookup, so a failed lookup is not
     * retried.
     */
    open fun injectIfNecessary() {
        if (!injected) {
            injected = true
            val generatedComponent = (ʻ() as ScreenContract)
            val baseActivity = this as BaseActivity
            baseActivity.sessionProvider = (generatedComponent as AppComponent).ʻ.ʿ.get() as UserPreferences
        }
    }
}
