/*
 * Holds the application-wide bindings: each provider field wraps a ProviderFactory, given this
 * component and a numeric id, in DoubleCheck, so the first get() builds the object and every later
 * get() returns that same instance. injectApp copies the UserPreferences binding into the App,
 * retainedComponentBuilder passes this component on to the activity-retained builder, and
 * getOkHttpClient serves the client binding.
 */
package com.telrotra.live4dwallpaper

import com.telrotra.live4dwallpaper.data.local.ContextHolder
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import okhttp3.OkHttpClient

/**
 * The singleton component, as Hilt's generator would write it: one provider per binding of
 * ProviderFactory, each kept for the life of the application.
 */
class AppComponent3(@JvmField val contextHolder: ContextHolder) : GeneratedComponent, MyGlideApp.GlideMarker,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * The number given to ProviderFactory picks the binding it builds. The fields are typed
     * Provider<Any>, so each reader must cast the result to the right type, as injectApp and
     * getOkHttpClient do.
     */
    @JvmField val userPreferencesProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 0))
    @JvmField val dataStoreProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 1))
    @JvmField val okHttpClientProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 2))
    @JvmField val authInterceptorProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 3))
    @JvmField val contextHolderProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 4))
    @JvmField val loggingInterceptorProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 5))
    @JvmField val networkDelayInterceptorProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 6))
    @JvmField val downloaderProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 7))
    @JvmField val baseUrlProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 8))
    @JvmField val wallpaperApiProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 10))
    @JvmField val retrofitProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 11))
    @JvmField val converterFactoryProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 12))
    @JvmField val appDatabaseProvider: Provider<Any> = DoubleCheck.provider<Any>(ProviderFactory(this, 14))

    fun injectApp(app: App) {
        // The cast has to match what ProviderFactory builds for id 0. A mismatch throws
        // ClassCastException when injectApp runs.
        app.sessionProvider = userPreferencesProvider.get() as UserPreferences
    }

    /**
     * Each call wraps this component in a new builder, so every activity-retained component built
     * from it shares these singletons.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedComponentImpl.Builder(this)

    /** No @DisableFragmentGetContextFix binding: Hilt's default applies. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Goes through the DoubleCheck of okHttpClientProvider, so every call returns the same client
     * instance.
     */
    override fun getOkHttpClient(): OkHttpClient = okHttpClientProvider.get() as OkHttpClient
}
