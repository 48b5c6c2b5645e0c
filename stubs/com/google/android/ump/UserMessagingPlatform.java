// Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which no
// registry here serves. A plain stand-in: there is never a consent form to load, so loading one
// reports a FormError at once.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadConsentForm(
            Context context,
            OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        // Always fails here; the UMP SDK loads a form when one exists.
        failureListener.onConsentFormLoadFailure(new FormError("No consent form is available"));
    }
}
