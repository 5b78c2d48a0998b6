/*
 * Gives the fragment a Hilt-aware context, layout inflater and view-model factory, and fills its
 * preferences field when it attaches. Both onAttach overloads call initializeComponentContext and
 * then inject, so the context wrapper and the fix flag exist before the component is read.
 * getContext returns the stored wrapper, while onGetLayoutInflater wraps the inflater in a fresh
 * wrapper each time. The component manager is shared by every caller and created at most once
 * under componentLock.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.type;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telrotra.live4dwallpaper.FragmentComponentImpl;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for TypeFragment. It builds the fragment component lazily and injects sessionProvider
 * once, when the fragment attaches.
 */
public abstract class Hilt_TypeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by initializeComponentContext and then returned by getContext for the rest of the
     * fragment's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock stops two threads that both passed the outer test
                // from each building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper as their context instead of
        // the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in so it still serves as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null like a plain fragment unless the fix flag disabled that
        // behaviour.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Only the first attach builds the wrapper and reads the fix flag; later attaches reuse
        // both.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag keeps sessionProvider from being reassigned when onAttach runs again.
        if (!injected) {
            injected = true;
            // The component has to implement TypeFragmentEntryPoint and also be a
            // FragmentComponentImpl, or these casts throw.
            TypeFragmentEntryPoint entryPoint = (TypeFragmentEntryPoint) generatedComponent();
            // Field injection of the user preferences from the singleton component
            ((TypeFragment) this).sessionProvider = (UserPreferences) ((FragmentComponentImpl) entryPoint).singletonComponent.userPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a retained fragment is re-attached to an activity other than the one its
        // wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check which activity the fragment is
        // attaching to.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
