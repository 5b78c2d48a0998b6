/*
 * Hooks CategoryFragment into Hilt. It lazily creates a FragmentComponentManager, wraps the
 * fragment's context and layout inflater so that lookups go through the component, and swaps in
 * Hilt's view-model factory. Attaching builds the context wrapper once, then casts the component
 * to CategoryEntryPoint once, guarded by the injected flag. getContext returns the wrapper rather
 * than the host context, or null while the fragment is detached unless the get-context fix is
 * disabled.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CategoryFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that the unsynchronised first read in generatedComponent sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock;
  public boolean disableGetContext;
  public boolean injected;

  public ContextWrapper contextWrapper;


  public Hilt_CategoryFragment() {

    componentManagerLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {

      synchronized (componentManagerLock) {
        // The second check under the lock means two threads that both passed the first check still
        // create only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone keeps the inflater's settings but inflates with a context wrapped for this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With the fix disabled, a detached fragment gets its wrapper back instead of null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    createContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects an attach to a different activity, because the cached wrapper and component belong
    // to the first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    if (!injected) {
      injected = true;
      // CategoryFragment has no injected members; the cast only checks the component type
      CategoryEntryPoint entryPoint = (CategoryEntryPoint) generatedComponent();
    }
  }

  public final void createContextWrapper() {
    // The wrapper and the fix flag are set on first use and are never reset here.
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // androidx's onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both overrides can run for one attach; the injected flag keeps the cast to a single pass.
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      // CategoryFragment has no injected members; the cast only checks the component type
      CategoryEntryPoint entryPoint = (CategoryEntryPoint) generatedComponent();
    }
  }
}
