// Stand-in for Google Mobile Ads' MobileAds (not served here): initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
