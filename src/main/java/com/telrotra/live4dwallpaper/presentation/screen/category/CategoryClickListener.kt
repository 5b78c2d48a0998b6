/*
 * Handles the category screen's clicks by mode: 0 opens the subscription screen with relaunch set
 * to false, 1 refreshes the grid's adapter, and any other value acts as a back press.
 */
package com.telrotra.live4dwallpaper.presentation.screen.category

import android.content.Intent
import android.view.View

import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity

class CategoryClickListener(
    private val activity: CategoryActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val i = Intent(activity, SubscriptionActivity::class.java)
                i.putExtra("relaunch", false)
                activity.startActivity(i)
            }
            1 -> { activity.adapter.refresh() }
            else -> { activity.onBackPressedDispatcher.onBackPressed() }
        }
    }
}
