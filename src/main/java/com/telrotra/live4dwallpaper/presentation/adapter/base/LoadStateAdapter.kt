package com.telrotra.live4dwallpaper.presentation.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.telrotra.live4dwallpaper.databinding.ItemLoadStateBinding

/**
 * Paging footer that shows a spinner while loading, and an error message with a retry button on
 * failure.
 */
class LoadStateAdapter(
    private val retryAction: () -> Unit
) : androidx.paging.LoadStateAdapter<LoadStateViewHolder>() {

    // ///////////////////////////////////////////////////////////////////////////
    // Methods
    // ///////////////////////////////////////////////////////////////////////////

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {

        // attachToParent is false because RecyclerView attaches item views itself.
        return LoadStateViewHolder(
            ItemLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retryAction
        )
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {

        // Bind logic
        holder.apply {

            with(binding) {

                // On NotLoading all three views are hidden, so the footer shows nothing.
                progressBar.isVisible = loadState is LoadState.Loading
                txtError.isVisible = loadState is LoadState.Error

                btnRetry.isVisible = loadState is LoadState.Error

                (loadState as? LoadState.Error)?.let {
                    // localizedMessage can be null, which leaves the error text empty.
                    txtError.text = it.error.localizedMessage
                }

                // Reassigned on every bind and calls the holder's retry, which is the adapter's
                // retryAction.
                btnRetry.setOnClickListener {
                    retry.invoke()
                }
            }
        }
    }
}
