package com.telrotra.live4dwallpaper.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telrotra.live4dwallpaper.presentation.screen.main.SlopeActivity

/**
 * The main screen's tab pages: one fragment per tab item, in the order of tabItems.
 */
class FragmentTabAdapter(
    activity: SlopeActivity,
    val tabItems: List<TabItem>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabItems.size

    override fun createFragment(position: Int): Fragment {
        val itemTab = tabItems[position]
        val newFragment: Fragment = itemTab.fragment
        return newFragment
    }
}
