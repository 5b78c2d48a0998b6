// Stand-in for the Google Mobile Ads SDK, which is not served in a usable form: only the members
// the app calls.
package com.google.ads.mediation.admob;

/** Names the AdMob network whose extras (such as npa) a request carries. */
public final class AdMobAdapter {
}
