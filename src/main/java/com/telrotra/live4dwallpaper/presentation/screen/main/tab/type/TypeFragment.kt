package com.telrotra.live4dwallpaper.presentation.screen.main.tab.type

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.internal.u2ce
import com.bumptech.glide.load.resource.transcode.u2bb
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.presentation.adapter.WallpaperAdapter
import com.telrotra.live4dwallpaper.presentation.adapter.base.LoadStateAdapter
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.category.SlidePreviewLauncher
import com.telrotra.live4dwallpaper.presentation.screen.category.WallpaperActionHandler
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.internal.client.u640
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TypeFragment : Hilt_TypeFragment() {

    @Inject
    lateinit var localPrefs: UserPreferences

    // WallpaperViewModel은 Hilt를 통해 생성
    val viewModel: WallpaperViewModel by viewModels()

    lateinit var binding: u640
    lateinit var adapter: WallpaperAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = u640.ˎ(inflater, container)
        // The returned view must be a SwipeRefreshLayout, or the cast throws.
        return binding.ʽʽ as SwipeRefreshLayout
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The type is null when the argument is missing. The null then goes into the filters and
        // the view model unchanged.
        val type = arguments?.getString("arg_Type_id")
        val filters = hashMapOf("type" to type)
        val onActionHandler = WallpaperActionHandler(2, this)
        val queueLauncher = SlidePreviewLauncher(this, type, filters, 1)
        adapter = WallpaperAdapter(onActionHandler, queueLauncher)


        // Every preference emission rebinds all rows, so a change in premium status also reaches
        // items already on screen.
        lifecycleScope.launch {
            localPrefs.preferences.collect { pref ->
                adapter.isPremium = pref.isPremium
                adapter.notifyDataSetChanged()
            }
        }
        (binding.ʾʾ as RecyclerView).layoutManager = GridLayoutManager(context, 2)
        (binding.ʾʾ as RecyclerView).adapter = adapter.withLoadStateFooter(LoadStateAdapter { adapter.retry() })

        // 당겨서 새로고침 기능 (Pull to Refresh)
        (binding.ˆˆ as SwipeRefreshLayout).setOnRefreshListener {
            viewModel.invalidatePage(type) // 캐시 무효화
        }

        // ViewModel의 페이징 Flow를 수집합니다.
        // 데이터가 업데이트될 때마다 이 블록이 실행됨
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submission when a newer PagingData arrives. The
            // view lifecycle scope stops collection when the view is destroyed.
            viewModel.getPagingFlow(type, filters)
                .collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
        }

        // Paging 라이브러리의 LoadState를 통해 UI 상태를 관찰하고 업데이트
        adapter.addLoadStateListener { loadState ->
            // 어탭터의 로딩 상태를 직접 관찰합니다.
            val isLoading = loadState.refresh is LoadState.Loading
            val isError = loadState.refresh is LoadState.Error
            // Empty only once refresh has finished and the adapter still holds no rows. While
            // loading, or after an error, the empty view stays hidden even with zero items.
            val isEmpty = loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0

            (binding.ــ as ShimmerFrameLayout).apply {
                // Only the refresh state drives the shimmer. Append loads show in the footer
                // instead.
                if (isLoading) {
                    visibility = View.VISIBLE
                    startShimmer()
                } else {
                    visibility = View.GONE
                    stopShimmer()
                }
            }
            ((binding.ʼʼ as u2ce).ʻʻ as LinearLayout).visibility = if (isEmpty) View.VISIBLE else View.GONE
            // This is null unless refresh failed. The shown message then falls back to the fixed
            // text.
            val errorState = loadState.refresh as? LoadState.Error
            ((binding.ʿʿ as u2bb).ʼʼ as LinearLayout).visibility = if (isError) View.VISIBLE else View.GONE
            if (isError) ((binding.ʿʿ as u2bb).ʿʿ as TextView).text = errorState?.error?.localizedMessage ?: "Something problem"

            // 재시도 버튼 클릭 시 adapter.retry() 호출
            ((binding.ʿʿ as u2bb).ʽʽ as Button).setOnClickListener { adapter.retry() }
            (binding.ʾʾ as RecyclerView).visibility =
                if (isLoading || isEmpty || isError) View.GONE else View.VISIBLE
            // SwipeRefreshLayout 상태도 동기화
            (binding.ˆˆ as SwipeRefreshLayout).isRefreshing = isLoading

        }
    }
}
