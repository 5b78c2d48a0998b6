/*
 * Holds the load-state row binding and the retry callback that LoadStateAdapter's button calls.
 */
package com.telrotra.live4dwallpaper.presentation.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.telrotra.live4dwallpaper.databinding.ItemLoadStateBinding

class LoadStateViewHolder(
    val binding: ItemLoadStateBinding,
    val retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
