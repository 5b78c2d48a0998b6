package com.telrotra.live4dwallpaper.presentation.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.u2c8
import androidx.recyclerview.widget.ListAdapter
import androidx.work.impl.constraints.trackers.u2c9
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.telnebex.wallpaper.utils.BundleUtils

class SliderAdapter(val owner: HomeSliderViewPager) :
    ListAdapter<Wallpaper, FrameViewHolder>(HomeSliderViewPager.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_slider, parent, false)
        // Updated before each lookup so the exception names the first missing view.
        var id = R.id.errorIcon
        val errorIcon = u2c8.ـ(R.id.errorIcon, view) as ImageView?
        if (errorIcon != null) {
            id = R.id.imageSlider
            val imageSlider = u2c8.ـ(R.id.imageSlider, view) as ImageView?
            if (imageSlider != null) {
                id = R.id.progressBar
                val progressBar = u2c8.ـ(R.id.progressBar, view) as ProgressBar?
                if (progressBar != null) {
                    val binding = u2c9(view as FrameLayout, errorIcon, imageSlider, progressBar, 12)
                    return FrameViewHolder(this, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        (binding.ʾʾ as ProgressBar).visibility = View.VISIBLE
        val errorIcon = binding.ʼʼ as ImageView
        errorIcon.visibility = View.GONE
        // The mode-0 callback clears both indicators and the mode-1 callback reveals the retry
        // icon.
        BundleUtils.loadImage(
            binding.ʿʿ as ImageView,
            item.thumbnailUrl,
            ImageSize.FULL,
            LoadStateCallback(holder, 0),
            LoadStateCallback(holder, 1)
        )
        // Retry only forwards to the pager's onRetryClick; this image is not reloaded here.
        errorIcon.setOnClickListener {
            holder.owner.owner.onRetryClick?.invoke()
        }
        val pager = holder.owner.owner
        (binding.ʽʽ as FrameLayout).setOnClickListener {
            pager.onItemClick?.invoke(item)
        }
    }
}
