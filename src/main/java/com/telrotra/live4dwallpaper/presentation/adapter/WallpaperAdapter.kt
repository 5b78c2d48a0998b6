/*
 * Binds paged Wallpaper items into card rows. Each bind tints the like icon by favourite state and
 * picks the access badge from the access code, which isPremium can hide. It also picks a type icon
 * and loads the thumbnail, with a retry path. Click listeners are rebuilt on every bind, so they
 * capture the current item. setItemLiked finds an item by id in the current snapshot, changes its
 * isFavorite and asks for that row to be rebound, while UiModelComparator tells DiffUtil which
 * rows are the same item and which need rebinding.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.ItemWallpaperBinding
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.telnebex.wallpaper.utils.loadImage

/**
 * Paged list of wallpapers. onItemClick fires from the like icon, onAction from the card, both with
 * the item and its position.
 */
class WallpaperAdapter(
    @JvmField val onItemClick: (Wallpaper, Int) -> Any?,
    @JvmField val onAction: (Wallpaper, Int) -> Any?
) : PagingDataAdapter<Wallpaper, ThemeViewHolder>(
    UiModelComparator()
) {

    /** Set for a premium user: the lock and premium badges are hidden. */
    var isPremium = false

    /**
     * Each holder gets this adapter and a newly inflated binding that is not attached to the
     * parent, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {

        return ThemeViewHolder(
            this,
            ItemWallpaperBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {

        // getItem returns null for a placeholder that is not loaded yet; such a row is not bound,
        // so a recycled holder keeps whatever it showed before.
        getItem(position)?.let { item ->

            val binding = holder.binding

            with(binding) {

                val imvLike = this.imgFavorite
                // The tint is read from isFavorite on every bind, so a row rebound after
                // setItemLiked shows the new state: true gives color_like and false gives white.
                imvLike.imageTintList = ColorStateList.valueOf(
                    imvLike.context.getColor(
                        if (item.isFavorite) R.color.color_like else R.color.white
                    )
                )
                imvLike.setOnClickListener(ItemClickListener2(holder, this@WallpaperAdapter, item, 0))

                this.imgAccess.apply {

                    // An access value of 1 gives a white lock, 2 gives a premium badge in
                    // color_premium, and any other value gives a hidden badge.
                    val (icon, color, visible) = when (item.access) {
                        1 -> Triple(
                            R.drawable.ic_lock,
                            R.color.white,
                            View.VISIBLE
                        )
                        2 -> Triple(
                            R.drawable.ic_premium,
                            R.color.color_premium,
                            View.VISIBLE
                        )
                        else -> Triple(
                            R.drawable.ic_premium,
                            R.color.white,
                            View.GONE
                        )
                    }

                    setImageResource(icon)
                    imageTintList = ColorStateList.valueOf(context.getColor(color))
                    // isPremium is read only here, so changing it affects rows only as they are
                    // bound again; for example, access 2 with isPremium true is hidden.
                    visibility = if (isPremium) View.GONE else visible
                }

                // Type 0 and any unknown type both show ic_question.
                this.imgType.setImageResource(
                    when (item.type) {
                        0 -> R.drawable.ic_question
                        1 -> R.drawable.ic_image
                        2 -> R.drawable.ic_cube
                        3 -> R.drawable.ic_parallax
                        4 -> R.drawable.ic_video
                        else -> R.drawable.ic_question
                    }
                )

                this.imgWallpaper.loadImage(
                    item.thumbnailUrl,
                    ImageSize.THUMBNAIL,
                    ShimmerVisibilityAction(holder, 0),
                    ShimmerVisibilityAction(holder, 1)
                )

                // Retry of a failed image: the loading state shows while loadImage runs again.
                this.errorLayout.retryButton.setOnClickListener {
                    this.errorLayout.root.visibility = View.GONE
                    this.shimmerLayout.visibility = View.VISIBLE
                    this.imgWallpaper.loadImage()
                }

                this.root.setOnClickListener(ItemClickListener2(holder, this@WallpaperAdapter, item, 1))
            }
        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Item Getter
    // ///////////////////////////////////////////////////////////////////////////

    fun getItem(): List<Wallpaper> {
        // Returns the loaded items of the current paging snapshot, with placeholders left out.
        return snapshot().items as List<Wallpaper>
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Setter for each Item
    // ///////////////////////////////////////////////////////////////////////////

    fun setItemLiked(id: Int, isFavorite: Boolean) {

        // indexOfFirst gives -1 when no id matches, and -1 equals RecyclerView.NO_POSITION; if ids
        // repeat, only the first match is updated.
        val index = getItem().indexOfFirst { id == it.id }

        if (index != RecyclerView.NO_POSITION) {
            // The Wallpaper object is changed in place and its row is then rebound; for example,
            // liking id 7 at index 3 rebinds row 3, and its icon turns color_like.
            getItem()[index].isFavorite = isFavorite
            notifyItemChanged(index)
        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Comparator
    // ///////////////////////////////////////////////////////////////////////////

    class UiModelComparator : DiffUtil.ItemCallback<Wallpaper>() {

        override fun areItemsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {

            // Only id and isFavorite are compared, so a change to another field, such as
            // thumbnailUrl, does not cause a rebind.
            return oldItem.id == newItem.id &&
                oldItem.isFavorite == newItem.isFavorite
        }
    }
}
