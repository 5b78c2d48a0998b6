/*
 * Feeds the slider pager: each item view is built through manual child lookups, and each bind
 * shows the progress bar, starts an image load with two LoadStateCallbacks that update the same
 * holder, and wires retry and click handlers. Diffing uses the shared
 * HomeSliderViewPager.diffCallback, and clicks are reported through the owning pager's
 * onItemClick.
 */
package com.telrotra.live4dwallpaper.presentation.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.ListAdapter
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.ItemSliderBinding
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.telnebex.wallpaper.utils.BundleUtils
import com.telnebex.wallpaper.utils.loadImage

class SliderAdapter(val owner: HomeSliderViewPager) :
    ListAdapter<Wallpaper, FrameViewHolder>(HomeSliderViewPager.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_slider, parent, false)
        // Tracks the view currently being sought, so the exception names the first one missing;
        // for example, if errorIcon is found but imageSlider is not, the message names
        // imageSlider.
        var id = R.id.errorIcon
        val errorIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.errorIcon)
        if (errorIcon != null) {
            id = R.id.imageSlider
            val imageSlider = ViewBindings.findChildViewById<ImageView>(view, R.id.imageSlider)
            if (imageSlider != null) {
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    val binding = ItemSliderBinding(view as FrameLayout, errorIcon, imageSlider, progressBar)
                    return FrameViewHolder(this, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        // Reset on every bind because recycled holders may still show the state left by a previous
        // item.
        binding.progressBar.visibility = View.VISIBLE
        val errorIcon = binding.errorIcon
        errorIcon.visibility = View.GONE
        BundleUtils.loadImage(
            binding.imageSlider,
            item.thumbnailUrl,
            ImageSize.FULL,
            LoadStateCallback(holder, 0),
            LoadStateCallback(holder, 1)
        )
        // Retry: the loading indicator is made visible before the error icon is hidden, then the
        // image is loaded again.
        errorIcon.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            errorIcon.visibility = View.GONE
            binding.imageSlider.loadImage()
        }
        // Only the pager is captured; its onItemClick is read when tapped, so a callback set after
        // binding still applies.
        val pager = holder.owner.owner
        binding.root.setOnClickListener {
            // The position is read at click time and can differ from the bind-time position after
            // list changes, or be RecyclerView.NO_POSITION, while item stays the one captured at
            // bind.
            pager.onItemClick?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
