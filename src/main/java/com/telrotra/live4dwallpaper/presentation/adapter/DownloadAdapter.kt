/*
 * Shows downloaded wallpapers as item_wallpaper cards with delete, favourite, access and type
 * badges, plus a thumbnail with a retry control. Each bind reads the item and sets every badge, so
 * recycled holders carry nothing over. Clicks call the owner adapter's handlers with the bound
 * item and the holder's current position. removeItem drops an item by id through submitList.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.ItemWallpaperBinding
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.telrotra.live4dwallpaper.presentation.screen.download.DownloadItemClickHandler
import com.telnebex.wallpaper.utils.loadImage

/**
 * The three handlers have the same type. Each one is attached to a different view in
 * onBindViewHolder: delete, favourite and open (the whole card).
 */
class DownloadAdapter(
    val favoriteListener: DownloadItemClickHandler,
    val openListener: DownloadItemClickHandler,
    val deleteListener: DownloadItemClickHandler
) : ListAdapter<Wallpaper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * When true, the access badge is hidden on every row bound afterwards. Setting it does not
     * rebind rows already shown.
     */
    var isUnlocked: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWallpaperBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DownloadViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as DownloadViewHolder
        val item = getItem(position)
        // The position is read when the click happens, so it reflects moves since binding (rows
        // that only moved after a delete are not bound again).

        vh.binding.imgDelete.apply {
            // Forced visible on each bind. FavoriteAdapter inflates the same layout and leaves
            // imgDelete as the layout has it.
            visibility = View.VISIBLE
            setOnClickListener { vh.owner.deleteListener.onClickListener(item, vh.bindingAdapterPosition) }
        }
        vh.binding.imgFavorite.apply {
            // A favourite is tinted color_like, and any other item white.
            val colorRes = if (item.isFavorite) R.color.color_like else R.color.white
            imageTintList = ColorStateList.valueOf(context.getColor(colorRes))
            setOnClickListener { vh.owner.favoriteListener.onClickListener(item, vh.bindingAdapterPosition) }
        }
        vh.binding.imgAccess.apply {
            // Access 1 gives a white lock, 2 a premium icon in color_premium, and anything else a
            // hidden badge. For example, access 2 with isUnlocked false shows the tinted premium
            // icon, while with isUnlocked true the badge is gone.
            val (resId, color, visibility) = when (item.access) {
                1 -> Triple(R.drawable.ic_lock, R.color.white, View.VISIBLE)
                2 -> Triple(R.drawable.ic_premium, R.color.color_premium, View.VISIBLE)
                else -> Triple(R.drawable.ic_premium, R.color.white, View.GONE)
            }
            setImageResource(resId)
            imageTintList = ColorStateList.valueOf(context.getColor(color))
            this.visibility = if (vh.owner.isUnlocked) View.GONE else visibility
        }
        vh.binding.imgType.apply {
            // Types outside 1 to 4, such as 0, fall back to ic_question.
            val imageRes = when (item.type) {
                1 -> R.drawable.ic_image
                2 -> R.drawable.ic_cube
                3 -> R.drawable.ic_parallax
                4 -> R.drawable.ic_video
                else -> R.drawable.ic_question
            }
            setImageResource(imageRes)
        }
        // The retry button is shown only after a failed load. Each result then passes 0 or 1 to
        // ContentVisibilityToggle.
        vh.binding.imgWallpaper.loadImage(
            imageUrl = item.thumbnailUrl,
            imageSize = ImageSize.THUMBNAIL,
            onLoaded = {
                vh.binding.errorLayout.retryButton.visibility = View.GONE
                ContentVisibilityToggle(vh, 0).invoke()
            },
            onError = {
                vh.binding.errorLayout.retryButton.visibility = View.VISIBLE
                ContentVisibilityToggle(vh, 1).invoke()
            }
        )
        vh.binding.errorLayout.retryButton.setOnClickListener {
            it.visibility = View.GONE
            // Retry of a failed image: the loading state shows while loadImage runs again.
            vh.binding.errorLayout.root.visibility = View.GONE
            vh.binding.shimmerLayout.visibility = View.VISIBLE
            vh.binding.imgWallpaper.loadImage()
        }

        vh.binding.root.setOnClickListener {
            vh.owner.openListener.onClickListener(item, vh.bindingAdapterPosition)
        }
    }

    /**
     * currentList is read-only, so a copy is edited and submitted, and ListAdapter then diffs it
     * against the old list. An unknown id leaves the list untouched, and with duplicate ids only
     * the first match is removed.
     */
    fun removeItem(id: Int) {
        val newList = currentList.toMutableList()
        val index = currentList.indexOfFirst { it.id == id }
        if (index != -1) {
            newList.removeAt(index)
            submitList(newList)
        }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Wallpaper>(1)
    }
}
