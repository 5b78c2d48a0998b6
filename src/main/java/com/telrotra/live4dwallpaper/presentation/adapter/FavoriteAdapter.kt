/*
 * Shows favourite wallpapers in the same item_wallpaper card, with favourite, access and type
 * badges and a thumbnail that can be retried. Binding works as in DownloadAdapter, except that
 * there is no delete handler and load results go to LoadingVisibilityAction. Both handlers receive
 * the bound item and the position read at click time.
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
import com.telrotra.live4dwallpaper.presentation.screen.favorite.FavoriteItemClickHandler
import com.telnebex.wallpaper.utils.loadImage

class FavoriteAdapter(
    val favoriteListener: FavoriteItemClickHandler,
    val openListener: FavoriteItemClickHandler
) : ListAdapter<Wallpaper, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * True hides the access badge on rows bound from then on. Rows already on screen keep their
     * badge until they are rebound.
     */
    var isUnlocked: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWallpaperBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WallpaperViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates WallpaperViewHolder.
        val vh = holder as WallpaperViewHolder
        val item = getItem(position)

        vh.binding.imgFavorite.apply {
            val colorRes = if (item.isFavorite) R.color.color_like else R.color.white
            this.imageTintList = ColorStateList.valueOf(context.getColor(colorRes))
            // bindingAdapterPosition is read inside the click, so a row that moved after binding
            // reports its new position.
            setOnClickListener { vh.owner.favoriteListener.onClickListener(item, vh.bindingAdapterPosition) }
        }
        vh.binding.imgAccess.apply {
            // Same mapping as in DownloadAdapter. For example, access 1 shows a white lock unless
            // isUnlocked is set, and unknown values hide the badge.
            val (resId, color, visibility) = when (item.access) {
                1 -> Triple(R.drawable.ic_lock, R.color.white, View.VISIBLE)
                2 -> Triple(R.drawable.ic_premium, R.color.color_premium, View.VISIBLE)
                else -> Triple(R.drawable.ic_premium, R.color.white, View.GONE)
            }
            this.setImageResource(resId)
            this.imageTintList = ColorStateList.valueOf(context.getColor(color))
            this.visibility = if (vh.owner.isUnlocked) View.GONE else visibility
        }
        vh.binding.imgType.apply {
            // Any type other than 1 to 4 shows ic_question.
            val imageRes = when (item.type) {
                1 -> R.drawable.ic_image
                2 -> R.drawable.ic_cube
                3 -> R.drawable.ic_parallax
                4 -> R.drawable.ic_video
                else -> R.drawable.ic_question
            }
            setImageResource(imageRes)
        }
        // The retry button shows only after a failure. LoadingVisibilityAction gets 0 on success
        // and 1 on error.
        vh.binding.imgWallpaper.loadImage(
            imageUrl = item.thumbnailUrl,
            imageSize = ImageSize.THUMBNAIL,
            onLoaded = {
                vh.binding.errorLayout.retryButton.visibility = View.GONE
                LoadingVisibilityAction(vh, 0).invoke()
            },
            onError = {
                vh.binding.errorLayout.retryButton.visibility = View.VISIBLE
                LoadingVisibilityAction(vh, 1).invoke()
            }
        )
        vh.binding.errorLayout.retryButton.setOnClickListener {
            it.visibility = View.GONE
            // Retry of a failed image: the loading state shows while loadImage runs again.
            vh.binding.errorLayout.root.visibility = View.GONE
            vh.binding.shimmerLayout.visibility = View.VISIBLE
            vh.binding.imgWallpaper.loadImage()
        }

        // Replaced on each bind, so a recycled holder never reports the item it showed before.
        vh.binding.root.setOnClickListener {
            vh.owner.openListener.onClickListener(item, vh.bindingAdapterPosition)
        }
    }

    companion object {
        /**
         * Kept in the companion because the ListAdapter constructor needs it before the instance
         * exists.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Wallpaper>(2)
    }
}
