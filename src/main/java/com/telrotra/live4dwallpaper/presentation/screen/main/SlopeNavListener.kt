package com.telrotra.live4dwallpaper.presentation.screen.main

import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrotra.live4dwallpaper.R
import com.telrotra.live4dwallpaper.presentation.adapter.TabItem

/**
 * Draws each tab of the main screen from R.layout.custom_tab. Holds a strong reference to the
 * activity, so it must not outlive it.
 */
class SlopeNavListener(@JvmField val activity: SlopeActivity) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tabNav: TabLayout.Tab, i: Int) {
        // tabItems needs at least itemCount entries, or this throws IndexOutOfBoundsException.
        val item: TabItem = activity.tabItems.value[i]

        val viewContainer = android.view.LayoutInflater.from(activity).inflate(R.layout.custom_tab, null, false)
        val tabIcon = viewContainer.findViewById<android.widget.ImageView>(R.id.icon)
        val tabText = viewContainer.findViewById<android.widget.TextView>(R.id.text)

        // The icon is checked first, so a layout missing both views reports the icon's
        // resource name.
        if (tabIcon != null && tabText != null) {
            tabIcon.setImageResource(item.iconRes)
            tabIcon.imageTintList = android.content.res.ColorStateList.valueOf(activity.getColor(item.color))
            tabText.text = item.title
            tabNav.customView = viewContainer as LinearLayout
        } else {
            val missingId = if (tabIcon == null) R.id.icon else R.id.text
            val resourceName = viewContainer.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
