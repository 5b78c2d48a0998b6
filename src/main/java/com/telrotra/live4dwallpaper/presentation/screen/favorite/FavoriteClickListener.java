/*
 * Handles clicks on FavoriteActivity views, with the action code given at construction choosing
 * between going back and opening the subscription screen. Each instance carries its own code, so
 * one class can serve several views.
 */
package com.telrotra.live4dwallpaper.presentation.screen.favorite;

import android.content.Intent;
import android.view.View;

import com.telrotra.live4dwallpaper.presentation.screen.subscription.SubscriptionActivity;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int action;
    public final FavoriteActivity activity;

    public FavoriteClickListener(FavoriteActivity favoriteActivity, int action) {
        this.action = action;
        this.activity = favoriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: navigate back, otherwise open the subscription screen
        switch (this.action) {
            case 0:
                // Routing through the back dispatcher gives registered callbacks the first chance
                // at the press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Every nonzero code, negatives too, opens SubscriptionActivity with relaunch set to
            // false.
            default: {
                Intent intent = new Intent(activity, SubscriptionActivity.class);
                intent.putExtra("relaunch", false);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
