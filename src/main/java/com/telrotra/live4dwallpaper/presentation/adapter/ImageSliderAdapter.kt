/*
 * Shows Wallpaper items as slider cards, each with a favorite toggle, an access badge, a type icon
 * and a thumbnail, and opens a preview on tap. Items only grow, through addItems, which appends
 * and announces the new range. favoriteCallback is lateinit and is read when the favorite icon is
 * tapped, so it must be assigned before then.
 */
package com.telrotra.live4dwallpaper.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.ItemImageSliderBinding
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.telrotra.live4dwallpaper.presentation.screen.preview.PreviewDialogHandler
import com.telnebex.wallpaper.utils.loadImage

class ImageSliderAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<Wallpaper> = ArrayList()
    lateinit var previewCallback: PreviewDialogHandler
    lateinit var favoriteCallback: (Wallpaper, Int) -> Unit
    /**
     * When true, the access badge is hidden on every card whatever its access and unlock state.
     */
    var hideLockIcon: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the wallpaper's type, but onCreateViewHolder ignores it, so all types
        // share one layout.
        return items[position].type
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = items[position]
        val premiumColorId = R.color.color_premium
        val premiumIconId = R.drawable.ic_premium

        itemHolder.binding.imgFavorite.apply {
            val color = if (item.isFavorite) R.color.color_like else R.color.white
            imageTintList = ColorStateList.valueOf(context.getColor(color))
            // bindingAdapterPosition is read at tap time, so the index stays correct after items
            // are inserted above the card.
            setOnClickListener { favoriteCallback(item, itemHolder.bindingAdapterPosition) }
        }

        val accessIcon = itemHolder.binding.imgAccess
        // Access 2 shows the premium icon and 1 the lock icon, both with the premium tint and
        // hidden once isUnlock is true; any other access hides the badge, so access 1 and not
        // unlocked gives a visible lock.
        val (iconRes, iconColor, visibility) = when (item.access) {
            2 -> Triple(
                premiumIconId,
                premiumColorId,
                if (item.isUnlock) View.GONE else View.VISIBLE
            )

            1 -> Triple(
                R.drawable.ic_lock,
                premiumColorId,
                if (item.isUnlock) View.GONE else View.VISIBLE
            )

            else -> Triple(premiumIconId, R.color.white, View.GONE)
        }
        accessIcon.setImageResource(iconRes)
        accessIcon.imageTintList = ColorStateList.valueOf(accessIcon.context.getColor(iconColor))
        // hideLockIcon overrides the visibility chosen above.
        accessIcon.visibility = if (!hideLockIcon) visibility else View.GONE


        itemHolder.binding.imgType.setImageResource(
            when (item.type) {
                1 -> R.drawable.ic_image
                2 -> R.drawable.ic_cube
                3 -> R.drawable.ic_parallax
                4 -> R.drawable.ic_video

                else -> R.drawable.ic_question
            }
        )

        // Load and error each get a LoadingStateCallback over the same binding, told apart by 0
        // and 1.
        itemHolder.binding.imgThumbnail.loadImage(
            imageUrl = item.thumbnailUrl,
            imageSize = ImageSize.FULL,
            onLoaded = LoadingStateCallback(itemHolder.binding, 0),
            onError = LoadingStateCallback(itemHolder.binding, 1)
        )

        itemHolder.binding.root.apply {
            setOnClickListener(
                PreviewClickListener(itemHolder.binding, this@ImageSliderAdapter, itemHolder, item)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemImageSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(this, binding)
    }

    fun addItems(data: List<Wallpaper>?) {
        // Null or empty input is ignored; otherwise the new rows are announced as one range from
        // the old size, so 10 existing plus 5 new inserts positions 10 to 14.
        if (data.isNullOrEmpty() == false) {
            val startPosition = items.size
            items.addAll(data)
            notifyItemRangeInserted(startPosition, data.size)
        }
    }
}
