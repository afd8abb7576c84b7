// Stand-in for the Google Mobile Ads paid-event listener (play-services-ads is not served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {

    /**
     * Takes the value and currency as two arguments, unlike Google Mobile Ads, which passes a
     * single AdValue.
     */
    void onPaidEvent(long valueMicros, String currencyCode);
}
