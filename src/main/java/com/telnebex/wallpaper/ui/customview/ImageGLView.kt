/*
 * A GLSurfaceView that asks for an OpenGL ES 2.0 context and keeps it across pauses, but draws
 * nothing until setFolder installs a WallpaperRenderer2 for that folder and renders continuously.
 */
package com.telnebex.wallpaper.ui.customview

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

import com.telnebex.wallpaper.renderer.WallpaperRenderer2

class ImageGLView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GLSurfaceView(context, attrs) {

    init {
        setEGLContextClientVersion(2)
        preserveEGLContextOnPause = true
        setZOrderOnTop(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setFolder(folder: String) {
        // A GLSurfaceView accepts setRenderer only once, so a second setFolder call throws
        // IllegalStateException.
        setRenderer(WallpaperRenderer2(context, folder))
        renderMode = RENDERMODE_CONTINUOUSLY
    }
}
