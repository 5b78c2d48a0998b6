/*
 * Holds typed references to the views of activity_main, whose root is a DrawerLayout. inflate
 * inflates the layout and hands the root to bind, which looks up ten children by id in a fixed
 * order and wraps the included toolbar layout in a LayoutToolbarBinding. The first missing id
 * throws a NullPointerException naming it. The drawerLayout field is not looked up: it is the root
 * itself, so drawerLayout and getRoot() return the same object.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telrotra.live4dwallpaper.R;
import com.telrotra.live4dwallpaper.presentation.component.HomeSliderViewPager;

/** View binding of activity_main.xml, laid out as the view-binding generator writes it. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound from the view with id contentFrame, which holds an included toolbar layout, so this
   * field is a binding rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Kept as a plain View; bind only checks that it exists.
   */
  @NonNull
  public final View navHeaderMain;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final FrameLayout selectedWrapper;

  @NonNull
  public final HomeSliderViewPager sliderView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull LayoutToolbarBinding contentFrame, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer, @NonNull View navHeaderMain, @NonNull NavigationView navigationView, @NonNull FrameLayout overlay, @NonNull FrameLayout selectedWrapper, @NonNull HomeSliderViewPager sliderView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navHeaderMain = navHeaderMain;
    this.navigationView = navigationView;
    this.overlay = overlay;
    this.selectedWrapper = selectedWrapper;
    this.sliderView = sliderView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added with addView, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      View contentFrameView = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameView == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found.
      LayoutToolbarBinding contentFrame = LayoutToolbarBinding.bind(contentFrameView);

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navHeaderMain;
      View navHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderMain == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.selectedWrapper;
      FrameLayout selectedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selectedWrapper == null) {
        break missingId;
      }

      id = R.id.sliderView;
      // findChildViewById's generic result is cast to HomeSliderViewPager here, so a view of
      // another class under this id throws ClassCastException.
      HomeSliderViewPager sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is passed twice and cast to DrawerLayout both times, once as the root and once as
      // drawerLayout, so a root of another type throws ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, appBarLayout, contentFrame, (DrawerLayout) rootView, fragmentContainer, navHeaderMain, navigationView, overlay, selectedWrapper, sliderView, tabLayout, viewPager2);
    }
    // getResourceName turns the id into its full package:id/name form for the message, for example
    // the name of viewPager2 if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
