/*
 * Shows categories in a RecyclerView list, where each row is a card with a name, a thumbnail and
 * loading and error indicators. onCreateViewHolder inflates the card and gathers its child views
 * into a binding. onBindViewHolder fills those views, starts the thumbnail load and sets the click
 * handlers. Holders reach categoryListener through their owner.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.ItemCategoryBinding
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.telnebex.wallpaper.utils.loadImage

/**
 * Binds categories to cards from item_category. A tap passes the category, not the adapter
 * position, to categoryListener.
 */
class CategoryAdapter(
    val categoryListener: (Category) -> Unit
) : ListAdapter<Category, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Builds the binding by hand, so every child view must exist. The card itself must be a
     * MaterialCardView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        val root = view as MaterialCardView
        // Looks up each child view in turn; the first one missing is reported by its ID
        var missingId = R.id.errorIcon
        val errorIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.errorIcon)
        if (errorIcon != null) {
            missingId = R.id.imgCategory
            val imgCategory = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCategory)
            if (imgCategory != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.txtCategoryName
                    val txtCategoryName = ViewBindings.findChildViewById<TextView>(view, R.id.txtCategoryName)
                    if (txtCategoryName != null) {
                        val binding = ItemCategoryBinding(root, errorIcon, imgCategory, progressBar, txtCategoryName)
                        return CardViewHolder(this, binding)
                    }
                }
            }
        }
        // For example, if errorIcon and imgCategory are found but progressBar is not, missingId is
        // still R.id.progressBar here, so the message gives that view's full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CardViewHolder.
        val vh = holder as CardViewHolder
        val item = getItem(position)

        vh.binding.txtCategoryName.text = item.name
        // Holders are reused between rows, so any error or loading state left by an earlier item
        // is reset before the new load starts.
        vh.binding.errorIcon.visibility = View.GONE
        vh.binding.progressBar.visibility = View.VISIBLE

        // The same toggle type is used for both outcomes: it gets 0 on success and 1 on failure.
        vh.binding.imgCategory.loadImage(
            item.thumbnailUrl,
            ImageSize.THUMBNAIL,
            onLoaded = ImageVisibilityToggle(vh, 0),
            onError = ImageVisibilityToggle(vh, 1)
        )
        // Tapping the error icon restores the loading state and calls loadImage again with no
        // arguments.
        vh.binding.errorIcon.setOnClickListener {
            vh.binding.errorIcon.visibility = View.GONE
            vh.binding.progressBar.visibility = View.VISIBLE
            vh.binding.imgCategory.loadImage()
        }

        vh.binding.root.setOnClickListener {
            // The item was captured when the row was bound. A click reports that item even if the
            // list has changed since then.
            vh.owner.categoryListener(item)
        }
    }

    companion object {
        /**
         * This must live in the companion because it is passed to the ListAdapter constructor
         * before any instance exists. JvmField exposes it as a plain static field.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Category>(0)
    }
}
