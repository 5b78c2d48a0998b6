// Stand-in for the consent SDK (User Messaging Platform): the error a failed consent update
// reports; this stand-in never fails.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
