/*
 * Binds the category screen: a FrameLayout root containing empty-state and error-state
 * sub-layouts, a RecyclerView and a ShimmerFrameLayout. inflate builds the tree against the
 * optional parent and attaches it only on request. bind resolves each child in a fixed order and
 * wraps the two sub-layouts in their own bindings. It either returns a full binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.telrotra.live4dwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotra.live4dwallpaper.R;

/** View binding of fragment_category.xml, laid out as the view-binding generator writes it. */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutErrorBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * The constructor is private, so instances come only from bind (inflate goes through it), which
   * sets every field to a found view.
   */
  private FragmentCategoryBinding(@NonNull FrameLayout rootView, @NonNull LayoutEmptyBinding emptyLayout, @NonNull LayoutErrorBinding errorLayout, @NonNull RecyclerView recyclerCategories, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.recyclerCategories = recyclerCategories;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failing step breaks out of this block with id still holding the id just tried, so the
    // single throw below can name it. For example, if recyclerCategories is absent, id equals
    // R.id.recyclerCategories when control leaves.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      // LayoutEmptyBinding.bind casts the found view to LinearLayout. If the view with this id is
      // another class, a ClassCastException escapes here.
      LayoutEmptyBinding emptyLayout = LayoutEmptyBinding.bind(emptyLayoutView);

      id = R.id.errorLayout;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // LayoutErrorBinding.bind checks its own errorText and retryButton and throws its own
      // NullPointerException. A missing retry button is therefore reported before
      // recyclerCategories is even tried.
      LayoutErrorBinding errorLayout = LayoutErrorBinding.bind(errorLayoutView);

      id = R.id.recyclerCategories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((FrameLayout) rootView, emptyLayout, errorLayout, recyclerCategories, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
