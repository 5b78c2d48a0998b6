/*
 * Wires Hilt into a BottomSheetDialogFragment for ThemeBottomSheet. It lazily creates a
 * FragmentComponentManager, wraps the fragment's context in a component-aware ContextWrapper, and
 * injects sessionProvider once on attach. Each onAttach overload builds the wrapper before
 * injecting, because injection and getContext both depend on it. The layout inflater and the
 * default ViewModel factory are also routed through Hilt, so views and view models created by the
 * sheet get its bindings.
 */
package com.telrotra.live4dwallpaper.presentation.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrotra.live4dwallpaper.FragmentComponentImpl;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ThemeBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentManager;
    public boolean disableGetContext;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field makes a published manager visible to
        // every thread, and the lock ensures only one manager is created.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The null check builds the wrapper once per fragment instance, and later calls reuse it.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Records whether Hilt's getContext fix is disabled; getContext uses this flag when
            // the fragment is detached.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag keeps injection to a single run even though both onAttach overloads call this
        // method.
        if (!this.injected) {
            this.injected = true;
            ThemeBottomSheetEntryPoint themeBottomSheetEntryPoint = (ThemeBottomSheetEntryPoint) generatedComponent();
            ThemeBottomSheet themeBottomSheet = (ThemeBottomSheet) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) themeBottomSheetEntryPoint;
            // Relies on the generated component being both the entry point and the fragment
            // component; otherwise the casts throw.
            themeBottomSheet.sessionProvider = (UserPreferences) fragmentComponent.singletonComponent.userPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // If a wrapper already exists, it must resolve to the activity now attaching; otherwise
        // checkState throws IllegalStateException. This catches a retained fragment that is
        // reattached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so that views inflated in the sheet see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the fix is enabled (disableGetContext false), a detached fragment returns null like
        // Fragment.getContext. When it is disabled, the stored wrapper is returned even after
        // detach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
