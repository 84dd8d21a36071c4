// Stand-in for Google Play services' activity recognition (not served): a plain stand-in; the
// SmartLocation stand-in detects no activity and passes null.
package com.google.android.gms.location;

public class DetectedActivity {
}
