/*
 * Reacts to the category screen's callbacks, choosing its work by the mode it was built with.
 * Modes 0 and 1 handle banner ad success and failure. Mode 2 renders the paging refresh state, and
 * any other mode stores the value it receives as the view model's next page key. The argument is
 * cast to the type each mode expects.
 */
package com.telrotra.live4dwallpaper.presentation.screen.category

import android.view.View
import android.view.ViewGroup

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class CategoryStateListener(
    private val activity: CategoryActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val bottomMargin = p1 as Int?
                activity.binding.container.visibility = View.VISIBLE
                val lp = activity.binding.grid.layoutParams as ViewGroup.MarginLayoutParams
                // A null height leaves the margins as they are. Otherwise left, top and right are
                // kept and only the bottom is replaced; for example, 150 makes the bottom margin
                // 150.
                if (bottomMargin != null) { lp.setMargins(
                    (activity.binding.grid.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    (activity.binding.grid.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (activity.binding.grid.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    bottomMargin
                ) }
                activity.binding.grid.layoutParams = lp
            }
            1 -> {
                activity.binding.container.visibility = View.GONE
            }
            2 -> {
                val refresh = (p1 as CombinedLoadStates).refresh
                val loading = refresh is LoadState.Loading
                val isError = refresh is LoadState.Error
                // Empty means a finished refresh with no items: a NotLoading state with 0 items
                // shows the empty view and hides the grid.
                val isEmpty = refresh is LoadState.NotLoading && activity.adapter.itemCount == 0
                if (loading) {
                    activity.binding.shimmer.apply {
                        this.visibility = View.VISIBLE
                        this.startShimmer()
                    }
                } else {
                    activity.binding.shimmer.apply {
                        this.visibility = View.GONE
                        this.stopShimmer()
                    }
                }

                activity.binding.empty.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                val errorState = if (isError) refresh as LoadState.Error else null
                activity.binding.error.root.visibility = if (isError) View.VISIBLE else View.GONE

                if (isError) {
                    // When the error carries no localized message, a default text is shown.
                    activity.binding.error.errorText.text =
                        errorState?.error?.localizedMessage ?: "Terjadi kesalahan"
                }
                // The listener is set again on every state change; action 1 refreshes the adapter
                // from the first page.
                activity.binding.error.retryButton.setOnClickListener(CategoryClickListener(activity, 1))

                activity.binding.grid.visibility =
                    if (loading || isEmpty || isError) View.GONE else View.VISIBLE

                // Ends the swipe-to-refresh spinner once the refresh is no longer Loading.
                activity.binding.refresh.isRefreshing = loading
            }
            else -> {
                // In CategoryActivity this is mode 3, the callback handed to loadCategory; a null
                // value clears the stored key.
                activity.viewModel._nextPage.value = p1 as Int?
            }
        }
    }
}
