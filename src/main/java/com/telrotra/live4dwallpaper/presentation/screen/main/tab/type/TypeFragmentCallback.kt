/*
 * Turns one untyped function call into one of two fragment updates, chosen by callbackType. Type 0
 * treats the value as CombinedLoadStates and toggles the shimmer, empty, error and grid views
 * exactly as TypeFragment's own listener does. Every other type stores the value, as a nullable
 * Int, in the view model's _nextPage.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.type

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class TypeFragmentCallback(
    private val fragment: TypeFragment,
    private val callbackType: Int,
) : (Any?) -> Unit {

    /**
     * The casts are unchecked preconditions. A value of the wrong type throws, and null is
     * accepted only by the non-zero branch.
     */
    override fun invoke(value: Any?) {
        // 0: 로딩 상태 리스너, 그 외: 선택된 배경화면 갱신
        when (callbackType) {
            0 -> loadStateCallback(value as CombinedLoadStates)
            else -> fragment.viewModel._nextPage.value = value as Int?
        }
    }

    /**
     * Reads fragment.binding and fragment.adapter, so it may run only after onCreateView and
     * onViewCreated have assigned them.
     */
    private fun loadStateCallback(loadState: CombinedLoadStates) {
        // 어탭터의 로딩 상태를 직접 관찰합니다.
        val isLoading = loadState.refresh is LoadState.Loading
        val isError = loadState.refresh is LoadState.Error
        val isEmpty = loadState.refresh is LoadState.NotLoading && fragment.adapter.itemCount == 0

        fragment.binding.shimmerLayout.apply {
            if (isLoading) {
                visibility = View.VISIBLE
                startShimmer()
            } else {
                visibility = View.GONE
                stopShimmer()
            }
        }
        fragment.binding.emptyLayout.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        val errorState = loadState.refresh as? LoadState.Error
        fragment.binding.errorLayout.root.visibility = if (isError) View.VISIBLE else View.GONE
        if (isError) {
            fragment.binding.errorLayout.errorText.text = errorState?.error?.localizedMessage ?: "Something problem"
        }
        // 재시도 버튼 클릭 시 adapter.retry() 호출
        fragment.binding.errorLayout.retryButton.setOnClickListener {
            fragment.adapter.retry()
        }
        fragment.binding.recyclerView.visibility =
            if (isLoading || isEmpty || isError) View.GONE else View.VISIBLE
        // SwipeRefreshLayout 상태도 동기화
        fragment.binding.swipeRefresh.isRefreshing = isLoading
    }
}
