// Stand-in for Play services' availability check (com.google.android.gms:play-services-base): reports available.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    /** 0: services available. */
    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
