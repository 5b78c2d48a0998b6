package com.telrotra.live4dwallpaper.presentation.screen.download

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.core.motion.utils.u2c6
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.impl.constraints.trackers.u2c9
import com.telrotra.google.loadBannerAd
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import com.telrotra.live4dwallpaper.presentation.adapter.DownloadAdapter
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.loadFavorites
import com.telrotra.live4dwallpaper.utils.AppFlags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadActivity : Hilt_DownloadActivity() {

    companion object {
        const val DEFAULT_ARG: Int = 0
    }

    @Inject
    lateinit var fileDownloader: DownloadTask
    lateinit var binding: u2c6
    val viewModel by viewModels<WallpaperViewModel>()
    lateinit var adapter: DownloadAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = u2c6.ˊ(layoutInflater)
        setContentView(binding.ʻ as CoordinatorLayout)
        // Insets are applied to the same root view that was just set as the content view.
        BaseActivity.applyEdgeToEdge(binding.ʻ as CoordinatorLayout)

        // Setup Toolbar
        setSupportActionBar((binding.ʾ as u2c9).ʼʼ as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        ((binding.ʾ as u2c9).ʾʾ as TextView).text = "Downloaded Wallpaper"
        ((binding.ʾ as u2c9).ʿʿ as ImageView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = 0
        }
        (binding.ʽ as ImageView).setImageResource(R.drawable.header_download)
        ((binding.ʾ as u2c9).ʼʼ as Toolbar).setNavigationOnClickListener(
            DownloadClickListener(
                this@DownloadActivity, 0
            )
        )
        // Init RecyclerView + Adapter
        // In the adapter's order: the heart, the card (preview) and the trash icon (delete).
        adapter = DownloadAdapter(
            DownloadItemClickHandler(
                this@DownloadActivity,
                0
            ),
            DownloadItemClickHandler(
                this@DownloadActivity,
                2
            ),
            DownloadItemClickHandler(
                this@DownloadActivity,
                1
            )
        )
        // The collector is cancelled with the activity's lifecycle. Each emission replaces the
        // whole adapter list.
        lifecycleScope.launch {
            viewModel.downloads.collect { adapter.submitList(it) }
        }
        (binding.ˈ as RecyclerView).layoutManager = GridLayoutManager(this, 1)
        (binding.ˈ as RecyclerView).adapter = adapter
        (binding.ˊ as SwipeRefreshLayout).setOnRefreshListener(
            androidx.core.view.inputmethod.u2bb(22, this@DownloadActivity)
        )
        viewModel.errorState.observe(this, DownloadStateObserver(this@DownloadActivity, 0))
        lifecycleScope.launch { viewModel.loadFavorites() }
        val premiumIcon = (binding.ʾ as u2c9).ʽʽ as ImageView
        // With subscriptions off the icon is hidden, but its click listener is still attached.
        if (!AppFlags.subscriptionEnabled) {
            premiumIcon.visibility = View.GONE
        }
        premiumIcon.setOnClickListener(DownloadClickListener(this@DownloadActivity, 1))
        // A premium user sees neither the premium button nor the lock and premium badges.
        lifecycleScope.launch {
            if (sessionProvider.isPremium()) premiumIcon.visibility = View.GONE
            adapter.isUnlocked = sessionProvider.isPremium()
            adapter.notifyDataSetChanged()
        }
        val adContainer = binding.ʼ as FrameLayout
        val onAdLoaded = DownloadStateObserver(this@DownloadActivity, 1)
        val onAdFailed = DownloadStateObserver(this@DownloadActivity, 2)
        // The ad load ends with the activity.
        // The two callbacks are DownloadStateObserver cases 1 and 2.
        lifecycleScope.launch {
            loadBannerAd(adContainer, onAdLoaded, onAdFailed)
        }
    }
}
