// Stand-in for Google Play services (not served): a plain stand-in.
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
}
