// Replacement for the com.weltebex.android helper library (not served).
package com.weltebex.android.helpers;

import android.os.Looper;

public class ThreadPreconditions {

    /** Throws IllegalStateException when called from any thread but the main one. */
    public static void checkOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("This method should be called from the main thread");
        }
    }
}
