/*
 * Builds the on-screen preview once a wallpaper's files are ready, or, for any other kind, runs a
 * lifecycle check for a fragment. For kinds 0 to 2 the three fields hold the activity, the target
 * FrameLayout and the Wallpaper, and p1 is the File passed in when extraction completes. Each of
 * those kinds creates a different view keyed by the wallpaper id and adds it to the frame. It then
 * reapplies premium state for premium users and reports the shown wallpaper to the view model, in
 * that order.
 */
package com.telrotra.live4dwallpaper.presentation.screen.preview

import android.opengl.GLSurfaceView
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.ufe73
import androidx.lifecycle.u1d54
import androidx.lifecycle.u1d62
import androidx.lifecycle.u640
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.ClickListener
import com.telnebex.wallpaper.renderer.WallpaperRenderer
import com.telnebex.wallpaper.ui.customview.EmptyClickListener
import com.telnebex.wallpaper.ui.customview.ImageGLView
import com.telnebex.wallpaper.ui.customview.ParallaxView
import com.telnebex.wallpaper.ui.customview.WallpaperSurfaceView
import timber.log.Timber
import java.io.File

/**
 * Callback invoked once a wallpaper folder is ready.
 *
 * [kind] selects the behaviour: 0 attaches an image view, 1 a parallax view,
 * 2 a surface view; any other value observes a fragment's view lifecycle
 * for navigation.
 */
class PreviewLoadCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity = first as SlidePreviewActivity
                val group = second as FrameLayout
                val wallpaper = third as Wallpaper
                // The File is only cast; the view is keyed by the wallpaper id as text, so id 42
                // gives folder "42".
                p1 as File
                val folder = wallpaper.id.toString()
                val view = ImageGLView(activity)
                view.setFolder(folder)
                // Each view type passes its own code to SlidePreviewClickListener: 1 here, 0 for
                // the parallax view and 2 for the surface view.
                view.setOnClickListener(SlidePreviewClickListener(activity, folder, 1))
                group.addView(view)
                // Runs after addView, so the new view is already in the frame when
                // applyPremiumState is called. Non-premium users skip it.
                if (activity.isPremium) {
                    activity.applyPremiumState(activity.premiumState)
                }
                // The view model is told only after the view is in place.
                activity.viewModel.onWallpaperShown(wallpaper)
            }

            1 -> {
                val activity = first as SlidePreviewActivity
                val group = second as FrameLayout
                val wallpaper = third as Wallpaper
                p1 as File
                val folder = wallpaper.id.toString()
                val view = ParallaxView(activity)
                view.setFolder(folder)
                view.setOnClickListener(SlidePreviewClickListener(activity, folder, 0))
                val context = view.context
                // The renderer is built after setFolder, from the view's context and folderPath,
                // with a kind-3 PreviewDialogHandler as its callback.
                view.renderer = WallpaperRenderer(context, view.folderPath, PreviewDialogHandler(3, view))
                val binding = view.binding
                val surface = binding.ˆ as GLSurfaceView
                // Client version 2 requests an OpenGL ES 2.0 context. GLSurfaceView requires this
                // call before setRenderer, and setRenderer may be called only once per view.
                surface.setEGLContextClientVersion(2)
                surface.setRenderer(view.renderer)
                // Continuous mode keeps the GL thread redrawing instead of waiting for
                // requestRender.
                surface.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
                (binding.ˊ as ImageButton).setOnClickListener(ClickListener(18, view))
                (binding.ˉ as ImageButton).setOnClickListener(EmptyClickListener())
                // The surface is resumed and the renderer started only after the view has been
                // attached to the frame.
                group.addView(view)
                (binding.ˆ as GLSurfaceView).onResume()
                view.renderer.start()
                if (activity.isPremium) {
                    activity.applyPremiumState(activity.premiumState)
                }
                activity.viewModel.onWallpaperShown(wallpaper)
            }

            2 -> {
                val activity = first as SlidePreviewActivity
                val group = second as FrameLayout
                val wallpaper = third as Wallpaper
                val file = p1 as File
                Timber.ʻ("Success Extracted to: " + file.absolutePath)
                val folder = wallpaper.id.toString()
                val view = WallpaperSurfaceView(activity)
                view.setFolder(folder)
                view.setOnClickListener(SlidePreviewClickListener(activity, folder, 2))
                group.addView(view)
                if (activity.isPremium) {
                    activity.applyPremiumState(activity.premiumState)
                }
                activity.viewModel.onWallpaperShown(wallpaper)
            }

            else -> {
                // In this branch the fields hold a navigator, a fragment and an entry, and p1 may
                // be null; a null p1 leads to nothing.
                val navigator = first as androidx.navigation.fragment.u2ce
                val fragment = second as ufe73
                val entry = third as androidx.navigation.u2ca
                val owner = p1 as u1d62?
                // Skip fragments that still have a pending operation for their tag
                val isPending = navigator.ˈ.any { (it as Pair<*, *>).first == fragment.ʻˆ }
                // Work happens only when p1 is non-null and no pair in navigator.ˈ matched.
                if (owner != null && !isPending) {
                    val viewLifecycleOwner = fragment.ٴ()
                    viewLifecycleOwner.ʼ()
                    val registry = viewLifecycleOwner.ʾʾ
                    if (registry.ʾ.compareTo(u640.CREATED) >= 0) {
                        registry.ʻ(navigator.ˊ.invoke(entry) as u1d54)
                    }
                }
            }
        }
    }
}
