/*
 * Hosts an auto-advancing wallpaper carousel built from the inflated slider layout. Assigning
 * items hands the list to SliderAdapter, rebuilds the dot row, highlights the first dot and queues
 * autoSlideRunnable on a main-thread Handler. Each run of the runnable moves the pager, and the
 * page callback then highlights the matching dot and queues the next run, so the loop keeps itself
 * going. Detaching from the window cancels the queued run.
 */
package com.telrotra.live4dwallpaper.presentation.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.LayoutEmptyBinding
import com.telrotra.live4dwallpaper.databinding.LayoutErrorBinding
import com.telrotra.live4dwallpaper.databinding.SliderWrapperBinding
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.ItemDiffCallback
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Carousel view that pairs a ViewPager2 with a row of dot indicators and schedules an auto-slide
 * step 5 seconds after each items assignment and each page selection.
 */
class HomeSliderViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Created with a reference to this view so bound items can reach onItemClick.
     */
    private val adapter = SliderAdapter(this)
    /**
     * Assigned once in init; setupIndicators and setCurrentIndicator read its indicatorLayout.
     */
    lateinit var binding: SliderWrapperBinding
    /**
     * Bound to the main looper, so the slide step runs on the UI thread where ViewPager2 may be
     * changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Invoked by SliderAdapter with the holder's adapter position at click time and the bound
     * Wallpaper.
     */
    var onItemClick: ((Int, Wallpaper) -> Unit)? = null
    var onRetryClick: (() -> Any?)? = null
    /**
     * Chooses a step of +1 or -1 in autoSlideRunnable; reaching or passing the last page wraps to
     * page 0 whichever way this is set.
     */
    var forward = true

    companion object {
        /**
         * One shared instance, passed by SliderAdapter to its ListAdapter constructor.
         */
        @JvmField
        val diffCallback = ItemDiffCallback<Wallpaper>(4)
    }

    init {
        // Inflated without attaching and then added by hand, so the layout becomes this
        // FrameLayout's single child.
        val view = LayoutInflater.from(context).inflate(R.layout.slider_wrapper, this, false)
        addView(view)
        // Returns Nothing, so it can sit on the right of each elvis and every lookup below yields
        // a non-null view; the message names the missing resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val emptyView = ViewBindings.findChildViewById<View>(view, R.id.emptyLayout) ?: missingView(R.id.emptyLayout)
        val emptyLayout = LayoutEmptyBinding.bind(emptyView)
        val errorView = ViewBindings.findChildViewById<View>(view, R.id.errorLayout) ?: missingView(R.id.errorLayout)
        val errorLayout = LayoutErrorBinding.bind(errorView)
        val indicatorLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.indicatorLayout)
            ?: missingView(R.id.indicatorLayout)
        val shimmerView = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerView)
            ?: missingView(R.id.shimmerView)
        // The same root is passed twice to the binding constructor below.
        val root = view as FrameLayout
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
            ?: missingView(R.id.viewPager)
        binding = SliderWrapperBinding(root, emptyLayout, errorLayout, indicatorLayout, shimmerView, root, viewPager)
        viewPager.adapter = adapter
        // Removing before posting keeps at most one step queued, so a manual swipe restarts the 5
        // second countdown instead of adding a second timer.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position)
                handler.removeCallbacks(autoSlideRunnable)
                handler.postDelayed(autoSlideRunnable, 5000L)
            }
        })
        viewPager.setPageTransformer(SliderPageTransformer())
    }

    var items: List<Wallpaper>
        get() = adapter.currentList
        set(values) {
            // A fresh copy is submitted, so ListAdapter does not skip the update as it does when
            // handed the list instance it already holds.
            val list = values.toMutableList()
            adapter.submitList(list)
            // Dots are rebuilt from the list size at once, while submitList computes its diff
            // asynchronously.
            setupIndicators(list.size)
            setCurrentIndicator(0)
            // The page callback posts the next step again on every page selection.
            handler.removeCallbacks(autoSlideRunnable)
            handler.postDelayed(autoSlideRunnable, 5000L)
        }

    private val autoSlideRunnable = Runnable {
        // Looked up by id on each run rather than through binding.
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val currentItem = viewPager.currentItem
        val lastItem = adapter.itemCount - 1
        // With 3 items lastItem is 2, so on page 2 the pager animates back to 0; with no items
        // lastItem is -1 and this branch is always taken.
        if (currentItem >= lastItem) run {
            viewPager.setCurrentItem(0, true)
            return@Runnable
        }
        if (forward) {
            viewPager.setCurrentItem(currentItem + 1, true)
        } else {
            viewPager.setCurrentItem(currentItem - 1, true)
        }
    }

    private fun setupIndicators(count: Int) {
        // Cleared first so that assigning items again does not append a second set of dots.
        binding.indicatorLayout.removeAllViews()
        repeat(count) {
            val indicator = ImageView(context).apply {
                setImageResource(R.drawable.dot_inactive)
                // LayoutParams sizes and margins are raw pixels, not dp.
                layoutParams = LinearLayout.LayoutParams(16, 16).apply {
                    marginStart = 8
                    marginEnd = 8
                }
            }
            binding.indicatorLayout.addView(indicator)
        }
    }

    /**
     * An index outside 0 until childCount leaves every dot inactive; the cast holds because
     * setupIndicators adds only ImageViews.
     */
    private fun setCurrentIndicator(index: Int) {
        val count = binding.indicatorLayout.childCount
        for (i in 0 until count) {
            val imageView = binding.indicatorLayout.getChildAt(i) as ImageView
            imageView.setImageResource(if (i == index) R.drawable.dot_active else R.drawable.dot_inactive)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing is queued again until items is assigned or a page is selected.
        handler.removeCallbacks(autoSlideRunnable)
    }
}
