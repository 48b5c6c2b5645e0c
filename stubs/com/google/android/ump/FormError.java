// Stand-in for Google's User Messaging Platform error (com.google.android.ump.FormError):
// the message the callers log.
package com.google.android.ump;

public class FormError {

    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
