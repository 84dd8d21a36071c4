// Stand-in for Crashlytics crash reporting, which is not served: a plain stand-in that reports
// nothing.
package com.crashlytics.android;

import android.content.Context;

public class Crashlytics {

    public static void start(Context context) {
    }
}
