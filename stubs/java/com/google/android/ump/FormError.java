// Stand-in for the UMP consent SDK's error type.
package com.google.android.ump;

public class FormError {
}
