// Stand-in for the Google Mobile Ads SDK, which is not served in a usable form: only the members
// the app calls.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
