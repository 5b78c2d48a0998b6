package com.telnebex.wallpaper.ui

import android.view.SurfaceHolder

class VideoSurfaceCallback(val activity: VideoPreviewActivity) : SurfaceHolder.Callback {

    /**
     * Work follows the surface's lifetime: start runs once a surface exists and release runs when it goes
     * away.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        activity.exoRenderer.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.exoRenderer.release()
    }
}
