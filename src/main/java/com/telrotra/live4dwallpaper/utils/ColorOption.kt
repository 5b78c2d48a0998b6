package com.telrotra.live4dwallpaper.utils

import com.telrotra.live4dwallpaper.R

/**
 * The colour themes the user can pick; the name is what is stored.
 */
enum class ColorOption(val label: String, val colorRes: Int, val styleResId: Int) {
    PURPLE("Purple", R.color.theme_purple, R.style.Theme_App_Purple),
    BLUE("Blue", R.color.theme_blue, R.style.Theme_App_Blue),
    GREEN("Green", R.color.theme_green, R.style.Theme_App_Green),
    ORANGE("Orange", R.color.theme_orange, R.style.Theme_App_Orange),
    RED("Red", R.color.theme_red, R.style.Theme_App_Red);

    companion object {
        fun findByValue(value: String?): ColorOption? = entries.firstOrNull { it.name == value }
    }
}
