/*
 * Builds each tab's custom view for a TabLayout linked to a pager by TabLayoutMediator, reading
 * the icon, colour and title for a position from SlopeActivity's tabItems. The mediator calls
 * onConfigureTab for each page, so the list must already hold entries when the mediator populates
 * the tabs.
 */
package com.telrotra.live4dwallpaper.presentation.screen.main;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telrotra.live4dwallpaper.R;
import com.telrotra.live4dwallpaper.presentation.adapter.TabItem;

public final class SlopeNavListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final SlopeActivity activity;

    public SlopeNavListener(SlopeActivity slopeActivity) {
        this.activity = slopeActivity;
    }

    /**
     * Draws the tab from R.layout.custom_tab: the item's icon tinted with its colour, and its title.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // tabItems needs an entry for every page, or this throws IndexOutOfBoundsException.
        TabItem item = activity.getTabItems().getValue().get(position);
        // No parent is given and attachToRoot is false, so the inflated root stands alone until
        // setCustomView adopts it.
        View viewContainer = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null, false);
        ImageView tabIcon = viewContainer.findViewById(R.id.icon);
        TextView tabText = viewContainer.findViewById(R.id.text);
        // If both views are missing, the icon's id is the one reported.
        if (tabIcon == null || tabText == null) {
            int missingId = tabIcon == null ? R.id.icon : R.id.text;
            throw new NullPointerException("Missing required view with ID: " + viewContainer.getResources().getResourceName(missingId));
        }
        tabIcon.setImageResource(item.iconRes);
        // item.color is a colour resource id, which getColor resolves; valueOf then gives the same
        // tint in every view state.
        tabIcon.setImageTintList(ColorStateList.valueOf(activity.getColor(item.color)));
        tabText.setText(item.title);
        // The root of custom_tab must be a LinearLayout, or this cast throws ClassCastException.
        tab.setCustomView((LinearLayout) viewContainer);
    }
}
