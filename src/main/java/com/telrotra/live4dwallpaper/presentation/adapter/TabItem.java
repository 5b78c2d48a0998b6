/*
 * Value type for one tab: title, icon resource, color and the fragment it shows. equals, hashCode
 * and toString all use these four fields, so equal items always hash alike.
 */
package com.telrotra.live4dwallpaper.presentation.adapter;

import androidx.fragment.app.Fragment;

public final class TabItem {
    public final String title;
    public final int iconRes;
    public final int color;
    public final Fragment fragment;

    public TabItem(int iconRes, int color, Fragment fragment, String title) {
        this.title = title;
        this.iconRes = iconRes;
        this.color = color;
        this.fragment = fragment;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true at once. Otherwise all four fields must match. title
        // and fragment must be non-null, or equals and hashCode throw NullPointerException.
        if (this != other) {
            if (other instanceof TabItem) {
                TabItem item = (TabItem) other;
                if (title.equals(item.title) && iconRes == item.iconRes && color == item.color
                        && fragment.equals(item.fragment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For title hash h, icon i, color c and fragment hash f, the result is ((h*31 + i)*31 +
        // c)*31 + f. For example, h=1, i=2, c=3, f=4 gives 30817.
        int result = title.hashCode() * 31;
        int withIcon = (Integer.hashCode(iconRes) + result) * 31;
        int withColor = (Integer.hashCode(color) + withIcon) * 31;
        return fragment.hashCode() + withColor;
    }

    @Override
    public final String toString() {
        return "TabItem(title=" + title + ", iconRes=" + iconRes + ", color=" + color + ", fragment=" + fragment + ")";
    }
}
