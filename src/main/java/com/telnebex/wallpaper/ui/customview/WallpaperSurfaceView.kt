/*
 * A FrameLayout that fills itself with a SurfaceView whose surface callback creates and starts an
 * ExoRenderer for folder. setVisible turns playback on or off, and detaching releases the player.
 */
package com.telnebex.wallpaper.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout

import com.telnebex.wallpaper.renderer.ExoRenderer

class WallpaperSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val surfaceView = SurfaceView(context)
    /**
     * This stays null until the first surface is created, and it is replaced on each new surface.
     */
    var player: ExoRenderer? = null
    var folder: String = ""

    init {
        addView(surfaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        surfaceView.holder.addCallback(ImageSurfaceCallback(this,context))
    }

    fun setVisible(visible: Boolean) {
        // Before any surface exists, player is null and this call does nothing.
        player?.let {
            it.playWhenReady = visible
            // The flag is set on both the renderer and its underlying ExoPlayer, so the change
            // takes effect on the current player too.
            it.exoPlayer?.setPlayWhenReady(visible)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The same player's release is also called from ImageSurfaceCallback.surfaceDestroyed.
        player?.release()
    }

}
