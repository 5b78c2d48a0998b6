package com.telrotra.live4dwallpaper.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.live4dwallpaper.databinding.ItemCategoryBinding
import com.telrotra.live4dwallpaper.domain.model.Category
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.telnebex.wallpaper.utils.loadImage

/**
 * Binds categories to cards from item_category. A tap passes the category, not the adapter
 * position, to categoryListener.
 */
class CategoryAdapter(
    val categoryListener: (Category) -> Unit
) : ListAdapter<Category, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every bind hides the error icon and shows the shimmer first, because a recycled holder
        // may still show the previous item's error or loaded state.
        val vh = holder as CardViewHolder
        val item = getItem(position)

        vh.binding.txtCategoryName.text = item.name
        vh.binding.errorIcon.visibility = View.GONE
        vh.binding.progressBar.visibility = View.VISIBLE

        vh.binding.imgCategory.loadImage(
            item.thumbnailUrl,
            ImageSize.THUMBNAIL,
            onLoaded = ImageVisibilityToggle(vh, 0),
            onError = ImageVisibilityToggle(vh, 1)
        )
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
         * All instances of this adapter share one diff callback. This one is built with 0,
         * DownloadAdapter uses 1 and FavoriteAdapter uses 2.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Category>(0)
    }
}
