package com.telrotra.live4dwallpaper.utils

object Constants {
    /** The product type of the premium subscription, sent with a purchase to the server's verify. */
    const val PURCHASE_TYPE = "subs"

    /** The store's product id of the premium subscription. */
    const val PRODUCT_ID = "premium"
}
