package com.telnebex.wallpaper.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnebex.wallpaper.renderer.WallpaperRenderer
import com.telrotra.live4dwallpaper.databinding.ActivityParallaxPreviewBinding

/**
 * Preview of a parallax wallpaper on its own (the folder comes as the extra "folder"): the layers
 * move with the gyroscope and the effects, the gyro values show as text, one button opens the
 * live-wallpaper chooser and one the effects settings.
 */
class ParallaxPreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityParallaxPreviewBinding
    lateinit var renderer: WallpaperRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParallaxPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        renderer = WallpaperRenderer(this, intent.getStringExtra("folder").orEmpty()) { pitch, roll, calibrated ->
            // The values are applied on the UI thread through PitchRollUpdater.
            runOnUiThread(PitchRollUpdater(this, pitch, roll, calibrated))
        }
        binding.glSurfaceView.setEGLContextClientVersion(2)
        binding.glSurfaceView.setRenderer(renderer)
        binding.setWallpaperButton.setOnClickListener(PreviewClickListener(this, 0))
        binding.settingsButton.setOnClickListener(PreviewClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        binding.glSurfaceView.onResume()
        renderer.startSensors()
    }

    override fun onPause() {
        super.onPause()
        binding.glSurfaceView.onPause()
        renderer.stopSensors()
    }
}
