// Stand-in for the ad SDK: shows no ad.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {

    public static boolean show(Activity activity, int adTypes) {
        // Always false, unlike the SDK, which returns true when it shows an ad.
        return false;
    }
}
