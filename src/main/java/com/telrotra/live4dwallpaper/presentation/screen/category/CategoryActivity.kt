/*
 * Shows one category's wallpapers in a two-column paged grid, with the category's name and
 * thumbnail at the top and a banner ad below. The category comes from the launching intent, and
 * its id picks a refresh trigger in the shared WallpaperViewModel. Each trigger value starts a new
 * paging stream from loadCategory. CategoryStateListener and CategoryClickListener are built with
 * this activity and an integer mode, and they read or change its binding, adapter and view model
 * through it, so binding and adapter must be set before any of them runs.
 */
package com.telrotra.live4dwallpaper.presentation.screen.category

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.viewModels
import com.telrotra.live4dwallpaper.databinding.ActivityCategoryBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager

import com.telrotra.google.loadBannerAd
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.WallpaperAdapter
import com.telrotra.live4dwallpaper.presentation.adapter.base.LoadStateAdapter
import com.telrotra.live4dwallpaper.presentation.extension.ImageSize
import com.telrotra.live4dwallpaper.presentation.screen.BaseActivity
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.loadCategory
import com.telrotra.live4dwallpaper.utils.AppFlags
import com.telnebex.wallpaper.utils.load

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CategoryActivity : BaseActivity() {

    lateinit var binding: ActivityCategoryBinding
    val viewModel by viewModels<WallpaperViewModel>()
    lateinit var adapter: WallpaperAdapter

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root)

        // From API 33 the typed getParcelableExtra is used, and older versions fall back to the
        // deprecated untyped call. If the extra is missing, a toast is shown and the activity
        // finishes, and the return keeps the rest of onCreate from running without a category.
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("category", com.telrotra.live4dwallpaper.domain.model.Category::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("category")
        } ?: run {
            Toast.makeText(this, "Category tidak ditemukan", Toast.LENGTH_SHORT).show()
            finish(); return
        }

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.apply {
            toolbar.toolbarTitle.text = category.name
            // Clears the logo's start margin; assigning the params back is what applies the
            // change.
            val img = binding.toolbar.toolbarLogo.layoutParams as ViewGroup.MarginLayoutParams
            img.marginStart = 0
            binding.toolbar.toolbarLogo.layoutParams = img
            binding.banner.load(
                uri = category.thumbnailUrl,
                width = ImageSize.FULL,
                loadingCb = { },
                failureCb = { }
            )
            // Action 2 falls to the listener's else branch, which acts as a back press.
            toolbar.toolbar.setNavigationOnClickListener(CategoryClickListener(this@CategoryActivity, 2))
        }

        val filters = hashMapOf("category" to category.id.toString())

        // The preview launcher gets the category and the filters map, whose only key is "category"
        // holding the id as a string.
        adapter = WallpaperAdapter(
            onItemClick = CategoryItemHandler(DEFAULT_INDEX, this@CategoryActivity),
            onAction = SlidePreviewLauncher(this@CategoryActivity, category, filters, DEFAULT_INDEX)
        )

        lifecycleScope.launch {
            // A StateFlow hands its current value to every new collector, so this refreshes the
            // adapter once at start and again for each new timestamp.
            viewModel.lastUpdated.collectLatest { adapter.refresh() } }
        binding.grid.layoutManager = GridLayoutManager(this, 2)
        // The footer shows the load state of appended pages, and its retry reloads the page that
        // failed.
        binding.grid.adapter = adapter
            .withLoadStateFooter(LoadStateAdapter { adapter.retry() })
        // Swipe to refresh reloads from the first page; the mode 2 listener turns the spinner off
        // once the refresh state leaves Loading.
        binding.refresh.setOnRefreshListener { adapter.refresh() }
        lifecycleScope.launch {
            // Each new PagingData cancels submission of the previous one, so only the latest
            // stream feeds the grid.
            // One refresh trigger per category id, created on first use; the listener keeps the
            // next page's key for the preview.
            val id = category.id.toString()
            val callback = CategoryStateListener(this@CategoryActivity, 3)
            val trigger = viewModel.categoryFlows.getOrPut(id) { MutableStateFlow(System.currentTimeMillis()) }
            // cachedIn keeps the cached pages in the view model's scope rather than in the
            // activity's.
            trigger.flatMapLatest { flow<PagingData<Wallpaper>> { loadCategory(viewModel, id, callback) } }
                .cachedIn(viewModel.viewModelScope)
                .collectLatest { adapter.submitData(it) } }
        // Mode 2 switches between the shimmer, empty, error and grid views as the refresh state
        // changes.
        adapter.addLoadStateListener(CategoryStateListener(this@CategoryActivity, 2))
        binding.toolbar.btnBuyPremium.apply {
            // With subscriptions off the button is hidden, but its click listener, action 0, which
            // opens the subscription screen, is set either way.
            if (!AppFlags.subscriptionEnabled) visibility = View.GONE
            setOnClickListener(CategoryClickListener(this@CategoryActivity, DEFAULT_INDEX))
        }
        // A premium user sees neither the premium button nor the lock and premium badges.
        lifecycleScope.launch {
            if (sessionProvider.isPremium()) binding.toolbar.btnBuyPremium.visibility = View.GONE
            adapter.isPremium = sessionProvider.isPremium()
            // notifyDataSetChanged rebinds the items already shown so that they pick up the
            // premium flag.
            adapter.notifyDataSetChanged()
        }
        // Banner ad: on success its height is reserved below the grid, on failure the container is hidden
        val container = binding.container
        // Mode 0 receives a height to reserve as the grid's bottom margin, and mode 1 hides the ad
        // container.
        val onAdLoaded = CategoryStateListener(this@CategoryActivity, 0)
        val onAdFailed = CategoryStateListener(this@CategoryActivity, 1)
        lifecycleScope.launch {
            loadBannerAd(container, onAdLoaded, onAdFailed)
        }
    }
}
