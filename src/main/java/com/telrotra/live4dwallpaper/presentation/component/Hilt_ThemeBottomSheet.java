package com.telrotra.live4dwallpaper.presentation.component;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrotra.live4dwallpaper.AppComponent2;
import com.telrotra.live4dwallpaper.data.local.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.u2c9;

/**
 * Base for ThemeBottomSheet: builds the component on attach, injects once and wraps the context.
 */
public abstract class Hilt_ThemeBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.u2bc {
    public volatile dagger.hilt.android.internal.managers.u2c6 componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public u2c9 componentManager;
    public boolean disableGetContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile publishes the built instance, the lock lets only one
        // thread build it.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.u2c6(this);
                }
            }
        }
        return this.componentManagerCache.ʻ();
    }

    public final void initializeComponentContext() {
        // Built on first call only, so later attaches keep the wrapper from the first context.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new u2c9(context, this);
            this.disableGetContext = com.android.billingclient.ktx.u2bb.ᐧ(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads end here; the flag keeps injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            ThemeBottomSheetEntryPoint themeBottomSheetEntryPoint = (ThemeBottomSheetEntryPoint) generatedComponent();
            ThemeBottomSheet themeBottomSheet = (ThemeBottomSheet) this;
            AppComponent2 appComponent2 = (AppComponent2) themeBottomSheetEntryPoint;
            // Relies on the generated component being both the entry point and AppComponent2;
            // otherwise the casts throw.
            themeBottomSheet.sessionProvider = (UserPreferences) appComponent2.rootComponent.userPreferencesProvider.get();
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
        // Stands in for the superclass call: only marks that it has been made.
        this.ʻˎ = true;
        u2c9 contextWrapper = this.componentManager;
        // As the message states, attaching again with a different context fails this check.
        com.google.android.gms.common.wrappers.u2bb.ʾ(contextWrapper == null || dagger.hilt.android.internal.managers.u2c6.ʽ(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see the wrapped context instead of the raw one.
        return inflater.cloneInContext(new u2c9(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.activity.result.contract.u2bc.ˉ(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null while detached, unless disableGetContext is set; otherwise the wrapper is created
        // if needed and returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
