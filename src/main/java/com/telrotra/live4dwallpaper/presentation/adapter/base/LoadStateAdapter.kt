/*
 * Shows the paging load state as a row: a spinner while loading, and an error message with a retry
 * button on failure. Holders are built by inflating item_load_state and checking each required
 * child view; a missing one stops creation with an exception. The retry button calls the
 * retryAction passed to the constructor, which each holder carries.
 */
package com.telrotra.live4dwallpaper.presentation.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.viewbinding.ViewBindings
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.databinding.ItemLoadStateBinding

class LoadStateAdapter(
    private val retryAction: () -> Unit
) : androidx.paging.LoadStateAdapter<LoadStateViewHolder>() {

    // ///////////////////////////////////////////////////////////////////////////
    // Methods
    // ///////////////////////////////////////////////////////////////////////////

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_load_state, parent, false)

        // Look up each required child view; the first missing one is reported by its resource name
        var missingId = R.id.btnRetry
        val btnRetry = ViewBindings.findChildViewById<Button>(view, R.id.btnRetry)
        if (btnRetry != null) {
            // missingId moves ahead before each lookup, so the exception names the first absent
            // view; if btnRetry and progressBar are found but txtError is not, the message names
            // txtError.
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            if (progressBar != null) {
                missingId = R.id.txtError
                val txtError = ViewBindings.findChildViewById<TextView>(view, R.id.txtError)
                if (txtError != null) {
                    // The root is cast to LinearLayout, so item_load_state must have a
                    // LinearLayout root, or the cast throws.
                    return LoadStateViewHolder(
                        ItemLoadStateBinding(view as LinearLayout, btnRetry, progressBar, txtError),
                        retryAction
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {

        // Bind logic
        holder.apply {

            with(binding) {


                // NotLoading hides all three views, Loading shows only the spinner, and Error
                // shows only the text and the button.
                progressBar.isVisible = loadState is LoadState.Loading
                txtError.isVisible = loadState is LoadState.Error

                btnRetry.isVisible = loadState is LoadState.Error

                (loadState as? LoadState.Error)?.let {
                    // localizedMessage can be null, and the text is then left empty.
                    txtError.text = it.error.localizedMessage
                }

                // The listener is set again on every bind and calls the holder's retry, which is
                // the adapter's retryAction.
                btnRetry.setOnClickListener {
                    retry.invoke()
                }
            }
        }
    }
}
