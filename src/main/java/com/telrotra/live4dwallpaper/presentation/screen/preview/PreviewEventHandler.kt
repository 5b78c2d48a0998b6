/*
 * Turns results that arrive for the slide preview into effects on the given activity: short toasts
 * for messages and errors, banner container visibility for ad load outcomes, and appending a page
 * of wallpapers to the adapter. Each instance is fixed to one kind at construction. invoke casts
 * p1 to the type that kind expects and throws ClassCastException when another type arrives.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview

import android.view.View
import android.widget.Toast
import com.telrotra.live4dwallpaper.domain.model.ErrorResult
import com.telrotra.live4dwallpaper.domain.model.Idle
import com.telrotra.live4dwallpaper.domain.model.Loaded
import com.telrotra.live4dwallpaper.domain.model.SuccessResult
import com.telrotra.live4dwallpaper.domain.model.UiState
import com.telrotra.live4dwallpaper.domain.model.ApiPagingResponse
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.google.android.gms.ads.LoadAdError

/**
 * Event handler for the slide preview.
 *
 * [kind] 0 and 1 show a message, 2 reports an error on the UI thread,
 * 3 and 4 show or hide the banner container, any other value handles a load result.
 */
class PreviewEventHandler(
    @JvmField val activity: SlidePreviewActivity,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val message = p1 as String
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }

            1 -> {
                val message = p1 as String
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }

            // Unlike kinds 0 and 1, this kind posts its toast through runOnUiThread, so it can be
            // invoked from a background thread.
            2 -> {
                val error = p1 as Throwable
                activity.runOnUiThread { Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show() }
            }

            3 -> {
                // The value is only type-checked, with null accepted; the container is shown every
                // time this kind runs.
                p1 as Int?
                activity.binding.adContainer.visibility = View.VISIBLE
            }

            4 -> {
                // The error is cast but never inspected: any ad load failure sets the container to
                // GONE, so it takes no layout space.
                p1 as LoadAdError
                activity.binding.adContainer.visibility = View.GONE
            }

            else -> {
                // Only SuccessResult changes anything here; Idle, Loaded and ErrorResult are
                // ignored.
                when (val state = p1 as UiState) {
                    is Idle -> {
                    }

                    is SuccessResult<*> -> {
                        val slideAdapter = activity.slideAdapter
                        // The cast is unchecked, so the element type of the page is not verified
                        // at this point.
                        @Suppress("UNCHECKED_CAST") val response = state.response as ApiPagingResponse<Wallpaper>
                        val list = response.data
                        // A null data list appends nothing, but the page fields below are still
                        // updated.
                        slideAdapter.addItems(list ?: emptyList())
                        // meta is asserted non-null, so a response without it throws
                        // NullPointerException. Missing values become -1: for example, totalPages
                        // null and nextPage 3 give totalPages -1 and nextPage 3.
                        val totalPages = response.meta!!.totalPages
                        activity.totalPages = totalPages ?: -1
                        // The next page to load; -1 after the last.
                        activity.nextPage = response.meta.nextPage ?: -1
                        // The toast shows the page size, or the text null when data is absent.
                        Toast.makeText(activity, "Load: ${response.data?.size}", Toast.LENGTH_SHORT).show()
                    }

                    is ErrorResult, is Loaded -> {
                    }
                }
            }
        }
    }
}
