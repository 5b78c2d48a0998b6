/*
 * Holds typed references to the views of activity_category. inflate inflates the layout and passes
 * the root to bind, which looks up each required child by id and wraps the three included layouts
 * (empty, error, toolbar) in their own bindings. The first id not found stops the lookups and
 * throws a NullPointerException naming that resource, so a binding is never built with a missing
 * view.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotra.live4dwallpaper.R;

/** View binding of activity_category.xml, laid out as the view-binding generator writes it. */
public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final LayoutErrorBinding error;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityCategoryBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView banner, @NonNull FrameLayout container, @NonNull LayoutEmptyBinding empty, @NonNull LayoutErrorBinding error, @NonNull RecyclerView grid, @NonNull SwipeRefreshLayout refresh, @NonNull ShimmerFrameLayout shimmer, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.empty = empty;
    this.error = error;
    this.grid = grid;
    this.refresh = refresh;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and then added when attachToParent is set; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty;
      // Found as a plain View because only the binding of its included layout is kept.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The included layout's root is wrapped right after it is found, before the next lookup.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      LayoutErrorBinding binding_error = LayoutErrorBinding.bind(error);

      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to CoordinatorLayout, so calling bind on a root of another type throws
      // ClassCastException.
      return new ActivityCategoryBinding((CoordinatorLayout) rootView, banner, container, binding_empty, binding_error, grid, refresh, shimmer, binding_toolbar);
    }
    // If grid were missing, the message would read Missing required view with ID: followed by the
    // full name getResourceName gives, of the form package:id/grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
