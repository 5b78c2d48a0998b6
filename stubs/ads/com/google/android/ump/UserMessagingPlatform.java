// Stand-in for the consent SDK (User Messaging Platform), which is not served in a usable form:
// only the members the app calls. There is no consent server here: consent is not required and
// no form is shown.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }
}
