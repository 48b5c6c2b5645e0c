// Stand-in for Google's User Messaging Platform consent form (com.google.android.ump.ConsentForm).
// The stand-in UserMessagingPlatform never loads one, so nothing implements it.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener dismissedListener);
}
