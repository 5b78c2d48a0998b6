package com.telnebex.wallpaper.ui

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnebex.wallpaper.renderer.ExoRenderer
import com.telnebex.wallpaper.services.WallpaperService
import com.telrotra.live4dwallpaper.databinding.ActivityVideoPreviewBinding

/**
 * Preview of a video wallpaper on its own (the folder comes as the extra "folder"): it plays while
 * the surface exists, and a button opens the live-wallpaper chooser.
 */
class VideoPreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoPreviewBinding
    lateinit var exoRenderer: ExoRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        exoRenderer = ExoRenderer(this, binding.surfaceView.holder, intent.getStringExtra("folder").orEmpty())
        binding.surfaceView.holder.addCallback(VideoSurfaceCallback(this))
        binding.setWallpaperButton.setOnClickListener {
            val i = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            i.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(this, WallpaperService::class.java)
            )
            startActivity(i)
        }
    }
}
