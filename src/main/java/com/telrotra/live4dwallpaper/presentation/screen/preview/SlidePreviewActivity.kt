package com.telrotra.live4dwallpaper.presentation.screen.preview

import android.annotation.SuppressLint
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnebex.wallpaper.renderer.WallpaperRenderer
import com.telnebex.wallpaper.ui.customview.EmptyClickListener
import com.telnebex.wallpaper.ui.customview.ImageGLView
import com.telnebex.wallpaper.ui.customview.ParallaxView
import com.telnebex.wallpaper.ui.customview.WallpaperSurfaceView
import com.telrotra.google.InterstitialBeforeAction
import com.telrotra.google.loadBannerAd
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.databinding.ActivitySlidePreviewBinding
import com.telrotra.live4dwallpaper.domain.model.ListItem
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.ImageSliderAdapter
import com.telrotra.live4dwallpaper.presentation.adapter.ItemViewHolder
import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity
import com.telrotra.live4dwallpaper.utils.AppFlags
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The slide preview: swipes through the wallpapers a list screen hands over (extras dataList,
 * position, nextPage, title, query), pages in more of the same query, unlocks, downloads and shows
 * a wallpaper live on its page, keeps favourites and applies the wallpaper.
 */
class SlidePreviewActivity : Hilt_SlidePreviewActivity() {

    lateinit var binding: ActivitySlidePreviewBinding
    internal val viewModel: PreviewViewModel by viewModels()
    val slideAdapter = ImageSliderAdapter()

    /** The next page of [query] to load; -1 when there is none. */
    var nextPage = -1
    var query: Map<String, String> = emptyMap()
    var totalPages = -1
    var isPremium = false
    var previewFlag = false
    var hasToken = false

    /** Read by WallpaperApplyTask kind 0: when set, the wallpaper is applied without the interstitial. */
    @JvmField
    var isReady = false

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlidePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root)

        val list: List<Wallpaper> = Gson().fromJson(intent.getStringExtra("dataList"), object : TypeToken<List<Wallpaper>>() {}.type)
        nextPage = intent.extras?.get("nextPage") as Int? ?: -1
        query = intent.getSerializableExtra("query") as HashMap<String, String>? ?: hashMapOf()
        binding.toolbar.toolbarTitle.text = intent.getStringExtra("title")

        slideAdapter.previewCallback = PreviewDialogHandler(0, this)
        // Handler favorite di [SlidePreviewActivity] viewpager2.
        slideAdapter.favoriteCallback = { wallpaper, position ->
            Toast.makeText(this, "Favorite = ${wallpaper.name}", Toast.LENGTH_SHORT).show()
            viewModel.setFavoriteAsync(wallpaper, !wallpaper.isFavorite)
            val items = slideAdapter.items
            // The item is changed in place at position, which must be inside items, and only that
            // page is redrawn.
            items[position].isFavorite = !wallpaper.isFavorite
            slideAdapter.notifyItemChanged(position)
        }
        slideAdapter.addItems(list)
        binding.viewPager.adapter = slideAdapter
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
        viewModel.state.observe(this) { PreviewEventHandler(this, 5)(it) }

        binding.toolbar.btnBuyPremium.setOnClickListener { openSubscription() }
        lifecycleScope.launch { checkPremium() }
        lifecycleScope.launch {
            loadBannerAd(binding.adContainer, PreviewEventHandler(this@SlidePreviewActivity, 3), PreviewEventHandler(this@SlidePreviewActivity, 4))
        }
    }

    /**
     * The premium check: a premium user sees no lock badges (once the tutorial is done) and no
     * premium button. While the tutorial flag is set, its tap target shows once and the flag is
     * cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    private suspend fun checkPremium() {
        previewFlag = sessionProvider.getPreviewFlag()
        isPremium = sessionProvider.isPremium()
        hasToken = sessionProvider.hasAuthToken()
        if (!previewFlag) {
            slideAdapter.hideLockIcon = isPremium
            slideAdapter.notifyDataSetChanged()
        }
        if (isPremium) {
            binding.toolbar.btnBuyPremium.visibility = View.GONE
        }
        if (previewFlag) {
            TapTargetView.showFor(this, TapTarget.forView(binding.viewPager, "Tap the wallpaper", "See it live, then tap it again to apply it"), TutorialTapTargetListener())
            sessionProvider.dataStore.edit { it[UserPreferences.TUTORIAL_STATUS_KEY] = false }
        }
    }

    /** Opens the subscription screen; closing it comes back here. */
    fun openSubscription() {
        val intent = Intent(this, SubscriptionActivity::class.java)
        // With relaunch false, SubscriptionActivity only finishes on close and does not start
        // SlopeActivity again.
        intent.putExtra("relaunch", false)
        startActivity(intent)
    }

    /**
     * On every page: the last page's download stops and the other pages' media are cleared, the
     * page's picture is blurred into the background, the next page of the query is loaded near the
     * end, and the pages are scaled.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
            if (recyclerView != null) {
                // Work started for the previously selected page is cancelled before any
                // container is cleared.
                viewModel.fileDownloader.call?.cancel()
                viewModel.loadJob?.cancel()
                for (i in 0 until recyclerView.childCount) {
                    val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                    // The selected page keeps its media; only the other attached pages are cleared.
                    if (holder is ListItem && holder.bindingAdapterPosition != position) {
                        val container = (holder as ItemViewHolder).binding.mediaContainer
                        // Empty containers are skipped, so their visibility is left unchanged.
                        if (container.childCount != 0) {
                            container.removeAllViews()
                            container.visibility = View.GONE
                        }
                    }
                }
            }

            // A position past the end of the items, or a null URL, skips only the load.
            val currentUrl = slideAdapter.items.getOrNull(position)?.thumbnailUrl
            if (currentUrl != null) {
                Glide.with(binding.background).load(currentUrl).transform(CenterCrop(), BlurTransformation()).into(binding.background)
            }

            // More items are requested once the selection is within the last two, until the last
            // page is in.
            if (position >= slideAdapter.items.size - 2 && nextPage != -1) {
                viewModel.viewModelScope.launch(block = PreviewLoadCoroutine(viewModel, query, nextPage))
            }

            // The selected page springs back to full size over 600 ms. Every other attached page
            // shrinks to 85% over 300 ms.
            recyclerView?.let { rv ->
                for (i in 0 until rv.childCount) {
                    val child = rv.getChildAt(i)
                    if (rv.getChildViewHolder(child).bindingAdapterPosition == position) {
                        child.animate().scaleY(1.0f).scaleX(1.0f).setDuration(600L).setInterpolator(OvershootInterpolator()).start()
                    } else {
                        child.animate().scaleY(0.85f).scaleX(0.85f).setDuration(300L).start()
                    }
                }
            }
        }
    }

    /**
     * Shows [wallpaper] live in [frame]: from its folder when it was downloaded before, else once
     * the download is unzipped there; a failed download shows its error.
     */
    fun showWallpaper(wallpaper: Wallpaper, frame: FrameLayout) {
        frame.visibility = View.VISIBLE
        val folder = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${AppFlags.DOWNLOAD_DIR}/${wallpaper.id}")
        if (folder.exists()) {
            showLive(frame, wallpaper, folder)
        } else {
            viewModel.persistWallpaper(wallpaper, folder, { file ->
                // The callback runs on the UI thread, possibly after this call has already returned.
                runOnUiThread { showLive(frame, wallpaper, file) }
            }, { error -> PreviewEventHandler(this, 2)(error) })
        }
    }

    /**
     * The live view by the wallpaper's type: parallax in a ParallaxView with its renderer and
     * settings panel, video in a WallpaperSurfaceView, anything else in an ImageGLView. A tap on it
     * applies the wallpaper. The view finds its content by the folder name, the wallpaper id.
     */
    private fun showLive(group: FrameLayout, wallpaper: Wallpaper, file: File) {
        Timber.d("Success Extracted to: " + file.absolutePath)
        val folder = wallpaper.id.toString()
        when (wallpaper.type) {
            3 -> {
                val view = ParallaxView(this)
                view.folder = folder
                view.setOnClickListener(SlidePreviewClickListener(this, folder, 0))
                // The renderer reports pitch, roll and calibration back to this view's text.
                view.renderer = WallpaperRenderer(view.context, folder, view::showGyroText)
                val surface = view.binding.glSurfaceView
                // The GLES 2 context version must be set before setRenderer; GLSurfaceView throws
                // if it is set afterwards.
                surface.setEGLContextClientVersion(2)
                surface.setRenderer(view.renderer)
                // renderMode can only be set after setRenderer has created the GL thread.
                surface.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
                view.binding.settingsButton.setOnClickListener { view.toggleSettings() }
                view.binding.setWallpaperButton.setOnClickListener(EmptyClickListener())
                // The view is added to the group before the surface is resumed and the renderer is
                // started.
                group.addView(view)
                surface.onResume()
                view.renderer.startSensors()
            }

            4 -> {
                val view = WallpaperSurfaceView(this)
                view.folder = folder
                view.setOnClickListener(SlidePreviewClickListener(this, folder, 2))
                group.addView(view)
            }

            else -> {
                val view = ImageGLView(this)
                view.setFolder(folder)
                view.setOnClickListener(SlidePreviewClickListener(this, folder, 1))
                group.addView(view)
            }
        }
        viewModel.onWallpaperShown(wallpaper)
    }

    /**
     * Applies the wallpaper: a user who is not premium sees the interstitial first; then the choice
     * is saved and the system's live-wallpaper chooser opens for this app's service.
     */
    fun applyWallpaper(type: String, folder: String) {
        lifecycleScope.launch(block = InterstitialBeforeAction({ WallpaperApplyTask(this, type, folder, 1).invoke() }, this))
    }
}
