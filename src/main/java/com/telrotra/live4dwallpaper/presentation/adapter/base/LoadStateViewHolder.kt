package com.telrotra.live4dwallpaper.presentation.adapter.base

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.d1

/**
 * Holds the load-state footer binding, with the retry action; its root view is a LinearLayout.
 */
class LoadStateViewHolder(
    val binding: d1,
    val retry: () -> Unit
) : RecyclerView.ViewHolder(binding.ʽʽ as LinearLayout)
