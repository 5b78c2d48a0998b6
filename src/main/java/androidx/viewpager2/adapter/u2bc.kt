/*
 * Routes ViewPager2 page-change events by the integer mode in ʻ, with ʼ holding the object that
 * mode acts on. Mode 1 passes each event on to a list of callbacks, mode 0 forwards scroll-state
 * and selection events to a u2bd, and mode 2 restarts a slider's auto-scroll timer on selection.
 * Any other mode drives a slide preview screen: a selection cancels the active download, clears
 * media from other pages, loads the selected wallpaper image through Glide, may request the next
 * page, and rescales the page views. The mode is fixed at construction, and ʼ must have the type
 * its mode casts to, or a ClassCastException follows.
 */
package androidx.viewpager2.adapter

import android.os.Looper
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.telrotra.live4dwallpaper.domain.model.ListItem
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.ItemViewHolder
import com.telrotra.live4dwallpaper.presentation.adapter.ImageSliderAdapter
import com.telrotra.live4dwallpaper.presentation.component.HomeSliderViewPager
import com.telrotra.live4dwallpaper.presentation.screen.preview.LoadNextPageBlock
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity

import java.util.ConcurrentModificationException

/**
 * ʻ is read in every override to pick a branch and ʼ is cast per branch; both are val, so a given
 * instance keeps one behaviour for its lifetime.
 */
class u2bc(@JvmField val ʻ: Int, @JvmField val ʼ: Any) : ViewPager2.OnPageChangeCallback() {
    
    // 등록된 콜백 목록(초기 용량 3)으로 이벤트를 전달하는 기본 생성자
    constructor() : this(1, ArrayList<ViewPager2.OnPageChangeCallback>(3))

    /**
     * Only modes 0 and 1 react to state changes; every other mode ignores them.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (ʻ) {
            // The state value is not forwarded here; the call always passes false.
            0 -> (ʼ as u2bd).ʼ(false)
            1 -> {
                try {
                    val callbacks = ʼ as ArrayList<ViewPager2.OnPageChangeCallback>
                    // Callbacks run in list order, reading the shared list directly rather than a
                    // copy.
                    for (i in 0 until callbacks.size) {
                        callbacks[i].onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    // The ConcurrentModificationException is kept as the cause so the original
                    // stack trace survives.
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only mode 1 forwards scroll progress; modes 0, 2 and the preview mode do nothing here.
        when (ʻ) {

            1 -> {
                try {
                    val callbacks = ʼ as ArrayList<ViewPager2.OnPageChangeCallback>
                    for (i in 0 until callbacks.size) {
                        callbacks[i].onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (ʻ) {

            // Same call as in onPageScrollStateChanged, so a selection and a state change reach
            // u2bd in the same way.
            0 -> (ʼ as u2bd).ʼ(false)
            1 -> {
                try {
                    val callbacks = ʼ as ArrayList<ViewPager2.OnPageChangeCallback>
                    for (i in 0 until callbacks.size) {
                        callbacks[i].onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            2 -> {
                val slider = (ʼ as HomeSliderViewPager)
                HomeSliderViewPager.handlePageSelected(slider, position)
                // Removing before posting leaves one pending auto-advance, so each selection
                // restarts the 5000 ms countdown; a manual swipe 3 s after the last one moves the
                // next auto-scroll from 2 s away to 5 s away.
                slider.autoScrollHandler.removeCallbacks(slider.autoScrollRunnable)
                slider.autoScrollHandler.postDelayed(slider.autoScrollRunnable, 5000L)
            }
            else -> {
                val activity = (ʼ as SlidePreviewActivity)
                // 1. 진행 중인 로드를 취소하고, 선택되지 않은 페이지의 미디어 컨테이너를 비우고 숨김
                val recyclerView = (activity.binding.ˆˆ as ViewPager2).getChildAt(0) as? RecyclerView
                
                // The pager's first child is expected to be its internal RecyclerView; if it is
                // not, cleanup is skipped but the image load and pagination below still run.
                if (recyclerView != null) {
                    val adapter = (activity.binding.ˆˆ as ViewPager2).adapter
                    if (adapter is ImageSliderAdapter) {
                        val viewModel = activity.viewModel
                        // Cancels any active download call before the other pages' containers are
                        // emptied.
                        viewModel.downloader.activeCall?.cancel()
                        viewModel.loadJob?.ˆ(null)

                        for (i in 0 until recyclerView.childCount) {
                            val child = recyclerView.getChildAt(i)
                            
                            val holder = recyclerView.ˉˉ(child)
                            if (holder is ListItem) {
                                // Only holders whose ʼ() differs from the selected position are
                                // cleared; selecting 4 leaves the holder at 4 intact and empties
                                // attached holders at 3 and 5.
                                if (holder.ʼ() != position) {
                                    val container = (holder as ItemViewHolder).binding.mediaContainer as FrameLayout
                                    // Containers that are already empty are left alone, so their
                                    // visibility is not changed.
                                    if (container.childCount != 0) {
                                        container.removeAllViews()
                                        container.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }

                // 2. [전경] 현재 선택된 페이지에 미디어를 로드 (및 페이지네이션)
                val wallpaper = activity.slideAdapter.items.getOrNull(position) as Wallpaper?
                val currentUrl = wallpaper?.imageUrl
                // An out-of-range position gives a null wallpaper through getOrNull, and that,
                // like a null imageUrl, skips the image load while pagination and scaling still
                // run.
                if (currentUrl != null) {
                    val currentContainer = activity.binding.ʿʿ as ImageView
                    val ctx = currentContainer.context
                    
                    com.bumptech.glide.util.u2c6.ʽ(ctx, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
                    
                    val retriever = com.bumptech.glide.u2bd.ʻ(ctx).ʾʾ
                    // Off the main thread, or when no host activity is found, or when the host is
                    // not a FragmentActivity, the request manager comes from ʽ with the
                    // application context.
                    val requestManager = if (Looper.myLooper() == Looper.getMainLooper()) {
                        com.bumptech.glide.util.u2c6.ʽ(currentContainer.getContext(), "Unable to obtain a request manager for a view without a Context")
                        val hostActivity = com.bumptech.glide.manager.u2d1.ʻ(currentContainer.context)

                        if (hostActivity == null) {
                            retriever.ʽ(currentContainer.context.applicationContext)
                        } else if (hostActivity is FragmentActivity) {
                            val fragmentActivity = hostActivity as FragmentActivity
                            retriever.ʼʼ.clear()
                            com.bumptech.glide.manager.u2d1.ʼ(fragmentActivity.ـ().ʽ.ـ(), retriever.ʼʼ)
                            val contentView: View? = fragmentActivity.findViewById<View>(android.R.id.content)
                            var fragment: Fragment? = null
                            var currentView: View = currentContainer

                            // 컨테이너를 포함하는 가장 가까운 프래그먼트를 찾음
                            while (currentView != contentView) {
                                fragment = retriever.ʼʼ.get(currentView) as Fragment?
                                if (fragment != null || currentView.parent !is View) {
                                    break
                                }

                                currentView = currentView.parent as View
                            }

                            // Cleared after the walk, as it was before it was filled, so each
                            // selection starts from an empty lookup.
                            retriever.ʼʼ.clear()
                            if (fragment != null) {
                                val hostFragment = fragment
                                com.bumptech.glide.util.u2c6.ʽ(hostFragment.ˑ(), "You cannot start a load on a fragment before it is attached or after it is destroyed")
                                // A fragment found off the main thread falls back to its
                                // application context instead of its own lifecycle.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    if (hostFragment.ˎ() != null) {
                                        retriever.ʿʿ.ʼ(hostFragment.ˎ())
                                    }

                                    val childFragmentManager = hostFragment.ˏ()
                                    val fragmentContext = hostFragment.ˑ()
                                    val glide = com.bumptech.glide.u2bd.ʻ(fragmentContext.applicationContext)
                                    val factory = retriever.ʾʾ
                                    val lifecycle = hostFragment.ʻᵢ
                                    // True only when ᵎ() is true, ᵔ() is false, and the fragment's
                                    // view exists, is attached to a window (non-null windowToken)
                                    // and has visibility 0, which is View.VISIBLE.
                                    val isFragmentVisible: Boolean = hostFragment.ᵎ() && !hostFragment.ᵔ() && hostFragment.ʻˑ != null && hostFragment.ʻˑ!!.windowToken != null && hostFragment.ʻˑ!!.visibility == 0
                                    factory.ᵢ(fragmentContext, glide, lifecycle, childFragmentManager, isFragmentVisible)
                                } else {
                                    retriever.ʽ(hostFragment.ˑ().applicationContext)
                                }
                            } else {
                                // No enclosing fragment was found, so the activity itself is used.
                                retriever.ʾ(fragmentActivity)
                            }
                        } else {
                            retriever.ʽ(currentContainer.context.applicationContext)
                        }
                    } else {
                        retriever.ʽ(currentContainer.context.applicationContext)
                    }

                    // Applies the two transformations in the order given, then loads into the same
                    // ImageView used for the context above.
                    val requestBuilder = requestManager.ـ(currentUrl)
                        .ʽʽ(com.bumptech.glide.load.resource.bitmap.u2c9(), jp.wasabeef.glide.transformations.u2bb())
                    requestBuilder.ˉˉ(activity.binding.ʿʿ as ImageView)
                }

                val adapter = activity.slideAdapter
                // Pagination starts within the last two items: with 20 items, selecting position
                // 18 or 19 triggers a load, since both are at least 20 - 2 = 18.
                if (position >= adapter.items.size - 2) {
                    // A categoryId of -1 turns pagination off.
                    if (activity.categoryId != -1) {
                        val viewModel = activity.viewModel
                        val capturedQuery = activity.query
                        val capturedCategoryId = activity.categoryId
                        // Launches LoadNextPageBlock in the view model's scope with the query and
                        // category read at this moment.
                        kotlinx.coroutines.ufe73.ᐧ(
                            androidx.lifecycle.u2cfu2cf.ˈ(viewModel),
                            null,
                            0,
                            LoadNextPageBlock(viewModel, capturedQuery, capturedCategoryId, null),
                            3
                        )
                    }
                }
                
                // 선택된 페이지는 원래 크기로, 나머지 페이지는 축소
                val rv = (activity.binding.ˆˆ as ViewPager2).getChildAt(0) as? RecyclerView
                if (rv != null) {
                    for (i in 0 until rv.childCount) {
                        val child = rv.getChildAt(i)
                        val holder = RecyclerView.ˈˈ(child)
                        
                        // Holders without ᴵ get -1, which never equals a valid position, so their
                        // pages shrink.
                        val pos = if (holder != null && holder.ᴵ != null) holder.ᴵ!!.ــ(holder) else -1
                        if (pos == position) {
                            // The selected page returns to full size over 600 ms with an
                            // overshoot, while every other attached page shrinks to 85% over 300
                            // ms.
                            child.animate().scaleY(1.0f).scaleX(1.0f).setDuration(600L).setInterpolator(OvershootInterpolator()).start()
                        } else {
                            child.animate().scaleY(0.85f).scaleX(0.85f).setDuration(300L).start()
                        }
                    }
                }
            }
        }
    }
}
