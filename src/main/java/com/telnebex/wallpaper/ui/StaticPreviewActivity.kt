package com.telnebex.wallpaper.ui

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnebex.wallpaper.services.WallpaperService
import com.telrotra.live4dwallpaper.databinding.ActivityStaticPreviewBinding

/**
 * Preview of an image wallpaper on its own (the folder comes as the extra "folder"), with a button
 * that opens the live-wallpaper chooser.
 */
class StaticPreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityStaticPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStaticPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageGLView.setFolder(intent.getStringExtra("folder").orEmpty())
        binding.setWallpaperButton.setOnClickListener {
            // The component extra points the system chooser at this app's WallpaperService
            // instead of the general live-wallpaper list.
            val i = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            i.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(this, WallpaperService::class.java)
            )
            startActivity(i)
        }
    }
}
