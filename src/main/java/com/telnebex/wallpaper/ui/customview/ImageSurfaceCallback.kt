/*
 * Ties an ExoRenderer to the WallpaperSurfaceView's surface: each new surface gets a freshly built
 * and started renderer, and that renderer is released when the surface is destroyed.
 */
package com.telnebex.wallpaper.ui.customview

import android.content.Context
import android.view.SurfaceHolder

import com.telnebex.wallpaper.renderer.ExoRenderer

class ImageSurfaceCallback(val view: WallpaperSurfaceView, val context: Context) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The folder is read here, so it must be set before the surface appears.
        view.player = ExoRenderer(context,holder,view.folder)
        view.player?.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        view.player?.release()
    }
}
