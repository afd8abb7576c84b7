// Stand-in for the Google Mobile Ads load error (play-services-ads is not served).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    /** The code of a request that got no ad. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
