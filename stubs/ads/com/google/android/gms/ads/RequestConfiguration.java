// Stand-in for the Google Mobile Ads SDK, which is not served in a usable form: only the members
// the app calls.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
