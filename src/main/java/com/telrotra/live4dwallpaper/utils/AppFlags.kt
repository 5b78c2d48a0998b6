package com.telrotra.live4dwallpaper.utils

object AppFlags {
    /** Sent as the bearer token while no purchase token is stored. */
    const val EMPTY_TOKEN = ""
    @JvmField val DEFAULT_THEME = ColorOption.PURPLE
    /** Wallpapers per page; pages are 1-based. */
    const val PAGE_SIZE = 10
    /** Folder under the app's Downloads directory that holds one folder per wallpaper id. */
    const val DOWNLOAD_DIR = "live4d"
    /** When set, InitActivity stays open after the consent step instead of opening the main screen. */
    const val deferMainLaunch = false
    /** Ads are shown: a locked wallpaper offers the rewarded video beside premium. */
    const val ADS_ENABLED = true
    /** Subscriptions are offered: the list screens show their premium button (premium users aside). */
    const val subscriptionEnabled = true
}
