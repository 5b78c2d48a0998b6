/*
 * Loads images into an ImageView from the server started by StandInApi and counts the success and
 * failure callbacks. A failed load is repeated with the no-argument loadImage(), which must send
 * exactly one more request and fail again.
 */
package com.telnebex.wallpaper.utils

import android.os.Looper
import android.widget.ImageView
import com.telrotra.live4dwallpaper.StandInApi
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageLoadingTest {
    @get:Rule val api = StandInApi()

    /**
     * Polls for up to ten seconds, idling the main looper between checks so that callbacks posted
     * to it can run. On timeout it returns quietly, and the assertion after it fails instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anImageLoadsAndAFailedOneIsTriedAgain() {
        val view = ImageView(api.app)
        var loaded = 0
        var failed = 0
        view.loadImage("${api.server.url}/thumbs/1.png", ImageSize.THUMBNAIL, { loaded++ }, { failed++ })
        waitFor { loaded == 1 }
        assertEquals(1 to 0, loaded to failed)

        view.loadImage("${api.server.url}/missing.png", ImageSize.FULL, { loaded++ }, { failed++ })
        waitFor { failed == 1 }
        val requests = api.server.server.requestCount
        view.loadImage()
        waitFor { failed == 2 }
        assertEquals(1 to 2, loaded to failed)
        assertEquals(requests + 1, api.server.server.requestCount)
    }
}
