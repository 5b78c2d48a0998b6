// Stand-in for the Google Mobile Ads SDK, which is not served in a usable form: only the members
// the app calls. There is no ad server here, so every load ends in onAdFailedToLoad, posted to the
// main thread as the SDK posts its results.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper())
                .post(() -> adListener.onAdFailedToLoad(new LoadAdError("No ad server (ads SDK stand-in)")));
    }
}
