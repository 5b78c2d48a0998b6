/*
 * Builds Hilt's per-screen component chain on top of AppComponent3. The retained builder makes an
 * ActivityRetainedComponentImpl, whose activityComponentBuilder makes ActivityComponentImpl, whose
 * fragmentComponentBuilder makes FragmentComponentImpl, and the activity's view-model factory
 * makes ViewModelComponentImpl through its Builder. Every builder drops what it is handed
 * (activity, fragment, SavedStateHandle holder or handle, view-model lifecycle), so each component
 * depends only on the singleton component it carries. The only state of its own is the retained
 * lifecycle, one per retained component. Fragments forward their view-model factory request to
 * their activity component, so a screen and its fragments get view models from the same KEY_SET
 * and map.
 */
package com.telrotra.live4dwallpaper

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import com.telrotra.live4dwallpaper.data.repository.FeaturedFetcher
import com.telrotra.live4dwallpaper.data.repository.TextRequestMapper
import com.telrotra.live4dwallpaper.data.repository.WallpaperRepository
import com.telrotra.live4dwallpaper.presentation.component.ThemeBottomSheetEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.ScreenContract
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.category.CategoryEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.category.CategoryViewModel
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular.PopularEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.type.TypeFragmentEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.preview.PreviewViewModel
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.splash.InitActivityEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.splash.SplashEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivityEntryPoint
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/*
 * The components below the singleton AppComponent3, as Hilt's generator would write them for
 * hilt-android's managers: the activity-retained component (one per activity, kept across
 * configuration changes), the activity component, the fragment component and the view-model
 * component. Every one holds the singleton component as singletonComponent; the screens' Hilt_*
 * bases cast to them and inject from its providers.
 */

class ActivityRetainedComponentImpl(@JvmField val singletonComponent: AppComponent3) :
    ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Made once with this retained component and handed out by the getter below, so every caller
     * for the same retained component sees one lifecycle instance.
     */
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    /**
     * Each call returns a new builder. activity() ignores its argument and returns the same
     * builder, and each build() makes a fresh ActivityComponentImpl that shares only the singleton
     * component.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        override fun activity(activity: Activity): ActivityComponentBuilder = this

        override fun build(): ActivityComponent = ActivityComponentImpl(singletonComponent)
    }

    /** No binding here reads the activity's SavedStateHandle, so the holder is not kept. */
    class Builder(private val singletonComponent: AppComponent3) : ActivityRetainedComponentBuilder {
        /**
         * Returns this builder so the caller can go on to build().
         */
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        /**
         * Every build() makes a new retained component, and with it a new lifecycle.
         */
        override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl(singletonComponent)
    }
}

/**
 * Carries no per-activity state, so the activity and screen entry points it serves read only from
 * the singleton component.
 */
class ActivityComponentImpl(@JvmField val singletonComponent: AppComponent3) :
    ActivityComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    ScreenContract, SplashEntryPoint, InitActivityEntryPoint, SlopeEntryPoint, DownloadEntryPoint,
    SlidePreviewEntryPoint, SubscriptionActivityEntryPoint {

    /**
     * Each call builds a new factory factory from KEY_SET and a new
     * ViewModelComponentImpl.Builder. FragmentComponentImpl forwards here, so a fragment's view
     * models come from the same set and bindings as its activity's.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelComponentImpl.KEY_SET, ViewModelComponentImpl.Builder(singletonComponent)
        )

    /**
     * fragment() ignores the fragment. build() hands this activity component to the new fragment
     * component so that it can forward view-model requests back here.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

        override fun build(): FragmentComponent = FragmentComponentImpl(singletonComponent, this@ActivityComponentImpl)
    }
}

/**
 * Keeps its parent activity component only to reach that component's view-model factory; nothing
 * here depends on the fragment.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: AppComponent3,
    private val activityComponent: ActivityComponentImpl,
) : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    CategoryEntryPoint, PopularEntryPoint, TypeFragmentEntryPoint, ThemeBottomSheetEntryPoint {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()
}

/** Makes the @HiltViewModel view models of the screens from the singleton component's bindings. */
class ViewModelComponentImpl(@JvmField val singletonComponent: AppComponent3) :
    ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Returns a new map on every call, and each Provider constructs a new view model object on
     * each get(). WallpaperViewModel and PreviewViewModel take their WallpaperRepository from
     * ProviderFactory called with the same arguments.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        CategoryViewModel::class.java to Provider<ViewModel> {
            CategoryViewModel(ProviderFactory<FeaturedFetcher>(singletonComponent, 9).get())
        },
        WallpaperViewModel::class.java to Provider<ViewModel> {
            WallpaperViewModel(ProviderFactory<WallpaperRepository>(singletonComponent, 13).get())
        },
        SubscriptionViewModel::class.java to Provider<ViewModel> {
            SubscriptionViewModel(ProviderFactory<TextRequestMapper>(singletonComponent, 15).get())
        },
        PreviewViewModel::class.java to Provider<ViewModel> {
            // PreviewViewModel also takes the singleton component's downloader, cast to
            // DownloadTask; a value of any other type throws ClassCastException here.
            PreviewViewModel(ProviderFactory<WallpaperRepository>(singletonComponent, 13).get(), singletonComponent.downloaderProvider.get() as DownloadTask)
        },
    )

    /**
     * Empty, because none of these view models is built with assisted injection.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** None of the view models takes a SavedStateHandle or the view-model lifecycle. */
    class Builder(private val singletonComponent: AppComponent3) : ViewModelComponentBuilder {
        // Both handles are dropped and this builder is returned, so build() sees only the
        // singleton component.
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ViewModelComponentImpl(singletonComponent)
    }

    /**
     * KEY_SET and getHiltViewModelMap list the same four classes. Hilt's factory checks a
     * requested class against this set first and then builds it from the map, so a view model
     * added to one must be added to the other.
     */
    companion object {
        /** The classes Hilt's factory makes; any other view model goes to the default factory. */
        @JvmField
        val KEY_SET: Map<Class<*>, Boolean> = mapOf(
            CategoryViewModel::class.java to true,
            WallpaperViewModel::class.java to true,
            SubscriptionViewModel::class.java to true,
            PreviewViewModel::class.java to true,
        )
    }
}
