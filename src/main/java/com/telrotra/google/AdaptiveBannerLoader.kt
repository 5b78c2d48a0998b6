package com.telrotra.google

import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.telrotra.live4dwallpaper.utils.AdConfig

/**
 * Loads an adaptive banner into [adContainer], replacing whatever it held before.
 * The callbacks are handed to the banner's [BannerAdListener].
 */
internal fun loadAdaptiveBanner(
    context: Context,
    adContainer: FrameLayout,
    onError: (LoadAdError) -> Unit,
    onLoaded: (Int?) -> Unit,
) {
    val displayMetrics = context.resources.displayMetrics
    // Width in dp, truncated: 1080px at density 2.625 gives 411.
    val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()

    val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)

    val adView = AdView(context)
    adView.setAdSize(adSize)
    adView.setAdUnitId(AdConfig.bannerAdUnitId)
    // Clearing first keeps the container at a single banner across repeated calls.
    adContainer.removeAllViews()
    adContainer.addView(adView)
    // The listener is attached before the load, so no load result is missed.
    adView.setAdListener(BannerAdListener(adView, context, onError, onLoaded))
    adView.loadAd(LanguageManager.adRequest())
}

/**
 * The banner of a screen: puts an adaptive banner into [container] unless the user is premium.
 * [onLoaded] gets the banner's height in pixels, [onFailed] the load error.
 */
suspend fun Context.loadBannerAd(
    container: FrameLayout,
    onLoaded: (Int?) -> Unit,
    onFailed: (LoadAdError) -> Unit,
) {
    val provider = LanguageManager.userPreferences
    val premium = provider.isPremium()
    // When isPremium yields true, nothing is loaded.
    if (!premium) {
        withContext(Dispatchers.Main) {
            loadAdaptiveBanner(this@loadBannerAd, container, onFailed, onLoaded)
        }
    }
}
