// Stand-in for the Google Mobile Ads SDK, which is not served in a usable form: only the members
// the app calls. With no ad server the request goes nowhere, so its extras are not kept.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
