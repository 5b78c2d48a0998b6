/*
 * Shows the user's downloaded wallpapers in a single-column list, reusing the category screen's
 * layout with its own title and header image. onCreate wires everything in one pass: the view
 * model's downloads flow feeds the adapter, loadDownloads starts the first load, and
 * pull-to-refresh and the downloaded LiveData go through shared listener classes picked by case
 * numbers. Premium status then hides the premium button and unlocks the list, and a banner ad
 * loads into the container.
 */
package com.telrotra.live4dwallpaper.presentation.screen.download

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.telrotra.google.loadBannerAd
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.data.downloader.DownloadTask
import com.telrotra.live4dwallpaper.databinding.ActivityCategoryBinding
import com.telrotra.live4dwallpaper.presentation.adapter.DownloadAdapter
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity
import com.telrotra.live4dwallpaper.presentation.screen.ListRefreshListener
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.loadDownloads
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
    lateinit var binding: ActivityCategoryBinding
    val viewModel by viewModels<WallpaperViewModel>()
    lateinit var adapter: DownloadAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.applyEdgeToEdge(binding.root)

        // Setup Toolbar
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's own title is turned off above, so the text goes into the custom title
        // view.
        binding.toolbar.toolbarTitle.text = "Downloaded Wallpaper"
        binding.toolbar.toolbarLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = 0
        }
        binding.banner.setImageResource(R.drawable.header_download)
        binding.toolbar.toolbar.setNavigationOnClickListener(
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
        lifecycleScope.launch {
            // The collector lives as long as lifecycleScope, so each emitted list is submitted
            // until the activity is destroyed.
            viewModel.downloads.collect { adapter.submitList(it) }
        }
        // A span count of 1 makes the grid a single column.
        binding.grid.layoutManager = GridLayoutManager(this, 1)
        binding.grid.adapter = adapter
        binding.refresh.setOnRefreshListener(
            ListRefreshListener(22, this@DownloadActivity)
        )
        viewModel.downloaded.observe(this, DownloadStateObserver(this@DownloadActivity, 0))
        // Results of this load reach the adapter through the downloads collector started above,
        // not through a return value.
        lifecycleScope.launch { viewModel.loadDownloads() }
        val premiumIcon = binding.toolbar.btnBuyPremium
        // With subscriptions off the icon is hidden, but its click listener is still attached.
        if (!AppFlags.subscriptionEnabled) {
            premiumIcon.visibility = View.GONE
        }
        premiumIcon.setOnClickListener(DownloadClickListener(this@DownloadActivity, 1))
        // A premium user sees neither the premium button nor the lock and premium badges.
        lifecycleScope.launch {
            if (sessionProvider.isPremium()) premiumIcon.visibility = View.GONE
            adapter.isUnlocked = sessionProvider.isPremium()
            // isUnlocked affects every row, so the whole list is rebound instead of single items.
            adapter.notifyDataSetChanged()
        }
        val adContainer = binding.container
        val onAdLoaded = DownloadStateObserver(this@DownloadActivity, 1)
        val onAdFailed = DownloadStateObserver(this@DownloadActivity, 2)
        // The ad load ends with the activity.
        // The two callbacks are DownloadStateObserver cases 1 and 2.
        lifecycleScope.launch {
            loadBannerAd(adContainer, onAdLoaded, onAdFailed)
        }
    }
}
