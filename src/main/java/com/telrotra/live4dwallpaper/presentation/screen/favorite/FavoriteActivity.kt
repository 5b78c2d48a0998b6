/*
 * Shows the user's favorite wallpapers in a two-column grid, with swipe-to-refresh, a header and a
 * bottom banner ad. onCreate sets the binding before it builds the adapter. The adapter's two
 * FavoriteItemClickHandler callbacks later read the public binding, adapter and viewModel fields.
 * The view model drives the screen: its refresh flow sets the spinner, its favorites LiveData is
 * rendered by a FavoriteUiUpdater, and loadFavorites runs in the view model's own scope. A session
 * check can hide the premium button and unlock the adapter, and the banner ad reports to two more
 * FavoriteUiUpdater instances.
 */
package com.telrotra.live4dwallpaper.presentation.screen.favorite

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.telrotra.google.loadBannerAd
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.ActivityCategoryBinding
import com.telrotra.live4dwallpaper.presentation.adapter.FavoriteAdapter
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity
import com.telrotra.live4dwallpaper.presentation.screen.ListRefreshListener
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.loadFavorites
import com.telrotra.live4dwallpaper.utils.AppFlags
import kotlinx.coroutines.launch

class FavoriteActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    lateinit var binding: ActivityCategoryBinding
    /**
     * Assigned in onCreate; the click handlers read currentList from it when a tap arrives.
     */
    lateinit var adapter: FavoriteAdapter
    /**
     * Public so the click handlers call setFavorite on the same instance that feeds the grid.
     */
    val viewModel by viewModels<WallpaperViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyEdgeToEdge(binding.root)

        // Header
        with(binding.toolbar) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbarTitle.text = "Favorite"
            toolbarLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = 0 }
        }
        binding.banner.setImageResource(R.drawable.header_favorite)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        adapter = FavoriteAdapter(
            favoriteListener = FavoriteItemClickHandler(this, 0),
            openListener = FavoriteItemClickHandler(this, 1)
        )

        // ---- Refresh state ----
        lifecycleScope.launch {
            // Collected in lifecycleScope, so the spinner updates stop when the activity is
            // destroyed.
            viewModel.isRefreshing.collect { refreshing ->
                binding.refresh.isRefreshing = refreshing
            }
        }

        // ---- RecyclerView ----
        binding.grid.layoutManager = GridLayoutManager(this, 2)
        binding.grid.adapter = adapter

        // ---- Swipe Refresh ----
        binding.refresh.setOnRefreshListener(ListRefreshListener(23, this))

        // ---- Observer ----
        viewModel.favorites.observe(this, FavoriteUiUpdater(
            activity = this,
            kind = 0
        ))

        // ---- Load Data ----
        viewModel.viewModelScope.launch {
            // Launched in the view model's scope rather than the activity's, so the load is tied
            // to the view model's lifetime.
            viewModel.loadFavorites()
        }

        // ---- Header button ----
        val headerButton = binding.toolbar.btnBuyPremium
        // The button is hidden up front when subscriptions are off; the coroutine below can hide
        // it too, but nothing here shows it again.
        if (!AppFlags.subscriptionEnabled) {
            headerButton.isGone = true
        }
        headerButton.setOnClickListener(FavoriteClickListener(this, 1))
        // A premium user sees neither the premium button nor the lock and premium badges.
        lifecycleScope.launch {
            if (sessionProvider.isPremium()) headerButton.isGone = true
            // The adapter is rebound in full after the flag is set, whatever the session result.
            adapter.isUnlocked = sessionProvider.isPremium()
            adapter.notifyDataSetChanged()
        }

        // ---- Ad ----
        val adContainer = binding.container
        // loadBannerAd gets one updater for the loaded case and one for the failed case, told
        // apart by kind.
        val onAdLoaded = FavoriteUiUpdater(
            activity = this,
            kind = 1
        )
        val onAdFailed = FavoriteUiUpdater(
            activity = this,
            kind = 2
        )
        lifecycleScope.launch {
            loadBannerAd(adContainer, onAdLoaded, onAdFailed)
        }
    }
}
