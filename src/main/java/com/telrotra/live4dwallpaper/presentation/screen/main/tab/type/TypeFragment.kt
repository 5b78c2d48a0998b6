/*
 * Shows a two-column paged grid of wallpapers for the type id passed in the fragment arguments. A
 * refresh trigger for each type, kept in WallpaperViewModel, drives a flow that loadType fills,
 * and each collected PagingData goes into WallpaperAdapter. A load-state listener then chooses
 * which of the shimmer, empty, error and grid views is visible. TypeFragmentCallback with type 1
 * stores the value it is handed in the view model's _nextPage, and the preview launcher forwards
 * that value to SlidePreviewActivity along with the items already loaded.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.type

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import com.telrotra.live4dwallpaper.databinding.FragmentWallpaperListBinding
import com.telrotra.live4dwallpaper.domain.model.Wallpaper
import com.telrotra.live4dwallpaper.presentation.adapter.WallpaperAdapter
import com.telrotra.live4dwallpaper.presentation.adapter.base.LoadStateAdapter
import com.telrotra.live4dwallpaper.presentation.screen.WallpaperViewModel
import com.telrotra.live4dwallpaper.presentation.screen.loadType
import com.telrotra.live4dwallpaper.presentation.screen.preview.SlidePreviewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TypeFragment : Hilt_TypeFragment() {

    @Inject
    lateinit var sessionProvider: UserPreferences

    // WallpaperViewModel은 Hilt를 통해 생성
    val viewModel: WallpaperViewModel by viewModels()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     * TypeFragmentCallback reads it as well.
     */
    lateinit var binding: FragmentWallpaperListBinding
    /**
     * Assigned in onViewCreated before either collection starts. Both handlers and
     * TypeFragmentCallback reach it through the fragment.
     */
    lateinit var adapter: WallpaperAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWallpaperListBinding.inflate(inflater, container, false)
        return binding.root
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument leaves type null, so the grid gets no data and the preview title
        // falls back to Live Wallpaper.
        val type = arguments?.getString("arg_Type_id")
        val filters = hashMapOf("type" to type)
        // Both the view model and the adapter get the negation of the tapped item's current flag.
        // An item with isFavorite false is set to true in both places.
        val favoriteHandler = { wallpaper: Wallpaper, _: Int ->
            // Handler favorite di grid TypeFragment -- sama persis pola handler CategoryActivity.
            val fragment = this
            Toast.makeText(
                fragment.requireContext(),
                "Change Favorite = ${wallpaper.name}",
                Toast.LENGTH_SHORT
            ).show()
            fragment.viewModel.setFavorite(wallpaper, !wallpaper.isFavorite)
            fragment.adapter.setItemLiked(wallpaper.id, !wallpaper.isFavorite)
        }
        // Only the items the adapter has already loaded are sent, as one JSON array, along with
        // the tapped position and the view model's current _nextPage value. The title is 4K
        // Wallpaper only when type is exactly "1". The filters map goes as a Serializable HashMap
        // extra.
        val previewLauncher = { _: Wallpaper, position: Int ->
            val fragment = this
            val intent = Intent(fragment.requireActivity(), SlidePreviewActivity::class.java)
            val dataList = fragment.adapter.snapshot().items
            intent.putExtra("dataList", Gson().toJson(dataList))
            intent.putExtra("position", position)
            intent.putExtra("nextPage", fragment.viewModel.nextPage.value)
            intent.putExtra(
                "title",
                if (type == "1") "4K Wallpaper" else "Live Wallpaper"
            )
            intent.putExtra("query", filters)
            fragment.requireActivity().startActivity(intent)

            Timber.d("dikirim ${dataList.size} nextKey ${fragment.viewModel.nextPage.value}")
        }
        adapter = WallpaperAdapter(favoriteHandler, previewLauncher)


        // Premium users see no lock or premium badges: the check is awaited, then every row is
        // bound again.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.isPremium = sessionProvider.isPremium()
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The footer shows the append load state below the grid. Its retry calls the same
        // adapter.retry as the error layout's button.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateAdapter { adapter.retry() })

        // 당겨서 새로고침 기능 (Pull to Refresh)
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is not cleared here; the load-state listener sets isRefreshing from
            // whether refresh is still Loading.
            viewModel.invalidatePage(type) // 캐시 무효화
        }

        // ViewModel의 페이징 Flow를 수집합니다.
        // 데이터가 업데이트될 때마다 이 블록이 실행됨
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submission when a newer PagingData arrives. The
            // view lifecycle scope stops collection when the view is destroyed.
            // A null id collects nothing.
            if (type != null) {
                // With callbackType 1, every invocation writes its value into viewModel._nextPage,
                // which previewLauncher later reads.
                val callback = TypeFragmentCallback(this@TypeFragment, 1)
                // One refresh trigger per type id, created on first use.
                val triggers = viewModel.typeFlows
                // The trigger is kept in the view model, so a recreated view reuses the existing
                // one instead of adding another. Its first value is the creation time in
                // milliseconds.
                var trigger = triggers.get(type)
                if (trigger == null) {
                    trigger = MutableStateFlow(System.currentTimeMillis())
                    triggers.put(type, trigger)
                }
                // Each new trigger value cancels the running inner flow and starts a fresh
                // loadType run. cachedIn shares the resulting pages in the view model's scope
                // rather than the view's.
                val pages = trigger
                    .flatMapLatest { flow<PagingData<Wallpaper>> { loadType(viewModel, type, callback) } }
                    .cachedIn(viewModel.viewModelScope)
                pages.collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }

        // Paging 라이브러리의 LoadState를 통해 UI 상태를 관찰하고 업데이트
        adapter.addLoadStateListener { loadState ->
            // 어탭터의 로딩 상태를 직접 관찰합니다.
            val isLoading = loadState.refresh is LoadState.Loading
            val isError = loadState.refresh is LoadState.Error
            // Empty means a finished refresh with zero items. Because refresh holds a single
            // state, at most one of loading, error and empty is true; for example, NotLoading with
            // 0 items shows only the empty layout.
            val isEmpty = loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0

            binding.shimmerLayout.apply {
                if (isLoading) {
                    visibility = View.VISIBLE
                    startShimmer()
                } else {
                    visibility = View.GONE
                    stopShimmer()
                }
            }
            binding.emptyLayout.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
            val errorState = loadState.refresh as? LoadState.Error
            binding.errorLayout.root.visibility = if (isError) View.VISIBLE else View.GONE
            // An error whose Throwable has no message falls back to the fixed text.
            if (isError) binding.errorLayout.errorText.text = errorState?.error?.localizedMessage ?: "Something problem"

            // 재시도 버튼 클릭 시 adapter.retry() 호출
            binding.errorLayout.retryButton.setOnClickListener { adapter.retry() }
            // The grid is visible only after a successful refresh that produced at least one item.
            binding.recyclerView.visibility =
                if (isLoading || isEmpty || isError) View.GONE else View.VISIBLE
            // SwipeRefreshLayout 상태도 동기화
            binding.swipeRefresh.isRefreshing = isLoading

        }
    }
}
