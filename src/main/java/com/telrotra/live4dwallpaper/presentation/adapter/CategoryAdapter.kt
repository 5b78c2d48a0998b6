package com.telrotra.live4dwallpaper.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.u2c8
import androidx.constraintlayout.motion.widget.u2c9u2c9
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.category.CategoryStateHandler
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.telnebex.wallpaper.utils.loadImage

/**
 * Binds categories to cards from item_category. A tap passes the category id, not the adapter
 * position, to categoryListener.
 */
class CategoryAdapter(
    val categoryListener: CategoryStateHandler
) : ListAdapter<Category, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        // The layout root must be a MaterialCardView, or this cast throws ClassCastException
        // before any child lookup.
        val root = view as MaterialCardView
        // Looks up each child view in turn; the first one missing is reported by its ID
        var missingId = R.id.errorIcon
        val errorIcon = u2c8.ـ(R.id.errorIcon, view) as ImageView?
        if (errorIcon != null) {
            missingId = R.id.imgCategory
            val imgCategory = u2c8.ـ(R.id.imgCategory, view) as ImageView?
            if (imgCategory != null) {
                missingId = R.id.progressBar
                val progressBar = u2c8.ـ(R.id.progressBar, view) as ShimmerFrameLayout?
                if (progressBar != null) {
                    missingId = R.id.txtCategoryName
                    val txtCategoryName = u2c8.ـ(R.id.txtCategoryName, view) as TextView?
                    if (txtCategoryName != null) {
                        val binding = u2c9u2c9(root, errorIcon, imgCategory, progressBar, txtCategoryName, 8)
                        return CardViewHolder(this, binding)
                    }
                }
            }
        }
        // getResourceName yields the full "package:id/name" form, so the message names the first
        // child that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every bind hides the error icon and shows the shimmer first, because a recycled holder
        // may still show the previous item's error or loaded state.
        val vh = holder as CardViewHolder
        val item = getItem(position)

        (vh.binding.ــ as TextView).text = item.name
        (vh.binding.ʼʼ as ImageView).visibility = View.GONE
        (vh.binding.ʾʾ as ShimmerFrameLayout).visibility = View.VISIBLE

        (vh.binding.ʿʿ as ImageView).loadImage(
            item.thumbnailUrl,
            ImageSize.THUMBNAIL,
            onLoaded = { (vh.binding.ʾʾ as ShimmerFrameLayout).visibility = View.GONE },
            onError = {
                (vh.binding.ʾʾ as ShimmerFrameLayout).visibility = View.GONE
                (vh.binding.ʼʼ as ImageView).visibility = View.VISIBLE
            }
        )
        (vh.binding.ʼʼ as ImageView).setOnClickListener {
            (vh.binding.ʼʼ as ImageView).visibility = View.GONE
            (vh.binding.ʾʾ as ShimmerFrameLayout).visibility = View.VISIBLE
        }

        (vh.binding.ʽʽ as MaterialCardView).setOnClickListener {
            // The item was captured when the row was bound. A click reports that item's id even if
            // the list has changed since then.
            vh.owner.categoryListener.onCategoryClicked(item.id)
        }
    }

    companion object {
        /**
         * All instances of this adapter share one diff callback. This one is built with 0,
         * DownloadAdapter uses 1 and FavoriteAdapter uses 2.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(0)
    }
}
