package com.telrotra.live4dwallpaper.presentation.screen.preview

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.u674
import com.telrotra.live4dwallpaper.domain.model.ErrorResult
import com.telrotra.live4dwallpaper.domain.model.Idle
import com.telrotra.live4dwallpaper.domain.model.Loading
import com.telrotra.live4dwallpaper.domain.model.SuccessResult
import com.telrotra.live4dwallpaper.domain.model.UiState
import com.telrotra.live4dwallpaper.domain.model.WallpaperResponse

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

            2 -> {
                val error = p1 as Throwable
                // runOnUiThread runs the task at once when called on the UI thread and posts it
                // otherwise.
                activity.runOnUiThread(u674(14, activity, error))
            }

            3 -> {
                // The value is only type-checked. Null passes because the target type is nullable.
                p1 as Int?
                (activity.binding.ʼʼ as FrameLayout).visibility = View.VISIBLE
            }

            4 -> {
                // This cast is to a non-null type, so a null argument throws.
                p1 as com.google.android.gms.ads.u2ce
                (activity.binding.ʼʼ as FrameLayout).visibility = View.GONE
            }

            else -> {
                // Only SuccessResult has an effect. Idle, Loading and ErrorResult are ignored.
                when (val state = p1 as UiState) {
                    is Idle -> {
                    }

                    is SuccessResult -> {
                        val slideAdapter = activity.slideAdapter
                        val response = state.data as WallpaperResponse
                        val list = response.data
                        // Null data adds no items.
                        slideAdapter.addItems(list ?: emptyList())
                        // A missing meta throws here. A null totalPages is stored as -1.
                        val totalPages = response.meta!!.totalPages
                        activity.totalPages = totalPages ?: -1
                        // When data is null the toast reads "Load: null".
                        Toast.makeText(activity, "Load: ${response.data?.size}", Toast.LENGTH_SHORT).show()
                    }

                    is ErrorResult, is Loading -> {
                    }
                }
            }
        }
    }
}
