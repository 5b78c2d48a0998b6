/*
 * Reacts to paging events for the popular list, and the action number chosen at construction
 * decides how the untyped value is read. Action 0 expects CombinedLoadStates and maps the refresh
 * state onto the shimmer, empty, error and list views. Any other action expects an Int or null and
 * writes it to the view model's _nextPage.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class PopularLoadStateHandler(private val fragment: PopularFragment, private val action: Int):(Any?)->Unit{

    override fun invoke(value: Any?) {
        // action 0 reacts to load state changes, any other action stores the given position
        when(action){
            0 -> {
                // Any other type passed to an action-0 handler throws ClassCastException.
                val loadStates=value as CombinedLoadStates

                val loading=loadStates.refresh is LoadState.Loading
                val error=loadStates.refresh is LoadState.Error
                val notLoading=loadStates.refresh is LoadState.NotLoading

                // The empty layout appears only after a finished refresh: refresh NotLoading with
                // itemCount 0 shows it, while Loading with itemCount 0 shows the shimmer instead.
                val isEmptyList=notLoading&&fragment.adapter.itemCount==0

                fragment.binding.let {
                    if(loading){
                        it.shimmerLayout.visibility= View.VISIBLE
                        it.shimmerLayout.startShimmer()
                    }else{
                        it.shimmerLayout.visibility= View.GONE
                        it.shimmerLayout.stopShimmer()
                    }
                    it.emptyLayout.root.visibility=if(isEmptyList) View.VISIBLE else View.GONE

                    val stateError= if(error)loadStates.refresh as LoadState.Error else null

                    it.errorLayout.root.visibility=if(error) View.VISIBLE else View.GONE
                    if(error){
                        // Falls back to a fixed text when the throwable has no localized message.
                        val err=stateError?.error?.localizedMessage?:"Something Problem"
                        it.errorLayout.errorText.text=err
                    }
                    // This listener is set again on every state change, and each call replaces the
                    // previous one.
                    it.errorLayout.retryButton.setOnClickListener {
                        fragment.adapter.retry()
                    }


                    // The list is visible only when refresh is NotLoading and there is at least
                    // one item.
                    it.recyclerView.visibility=if(loading||isEmptyList||error)View.GONE else View.VISIBLE
                    // Ties the swipe spinner to refresh loading, so it stops once a
                    // pull-to-refresh finishes or fails.
                    it.swipeRefresh.setRefreshing(loading)
                }
            }
            else -> fragment.viewModel._nextPage.value = value as Int?
        }
    }
}
