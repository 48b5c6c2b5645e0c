// Stand-in for Google's User Messaging Platform request parameters
// (com.google.android.ump.ConsentRequestParameters), built as AbOnboardingFragment builds them.
package com.google.android.ump;

public final class ConsentRequestParameters {

    /**
     * No stub reads this flag, while the real SDK sends it with the consent request.
     */
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
