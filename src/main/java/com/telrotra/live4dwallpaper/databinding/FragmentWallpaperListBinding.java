/*
 * Binds the wallpaper list screen. Its SwipeRefreshLayout root wraps empty and error sub-layouts,
 * a RecyclerView and a ShimmerFrameLayout. inflate builds the tree against an optional parent and
 * attaches it only when asked. bind resolves four ids in order and wraps the two sub-layouts in
 * their own bindings. It returns only when all four are found.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotra.live4dwallpaper.R;

/** View binding of fragment_wallpaper_list.xml, laid out as the view-binding generator writes it. */
public final class FragmentWallpaperListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutErrorBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * This is the same object as the root: bind passes rootView for both fields, so no id lookup is
   * made for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentWallpaperListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LayoutEmptyBinding emptyLayout, @NonNull LayoutErrorBinding errorLayout, @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallpaper_list, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException. Passing parent to inflate above only
      // supplies LayoutParams; it does not attach the view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When any lookup returns null, control leaves this block with id set to that lookup's id. For
    // example, a missing shimmerLayout leaves id equal to R.id.shimmerLayout, and the throw below
    // names it.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      LayoutEmptyBinding emptyLayout = LayoutEmptyBinding.bind(emptyLayoutView);

      id = R.id.errorLayout;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // LayoutErrorBinding.bind throws its own NullPointerException for a missing errorText or
      // retryButton, and it casts the view to LinearLayout.
      LayoutErrorBinding errorLayout = LayoutErrorBinding.bind(errorLayoutView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // rootView is cast to SwipeRefreshLayout twice; any other root class throws
      // ClassCastException.
      return new FragmentWallpaperListBinding((SwipeRefreshLayout) rootView, emptyLayout, errorLayout, recyclerView, shimmerLayout, (SwipeRefreshLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
