// Stand-in for the ad library's paid-event lambda (short name; the ad SDKs are not served): logs
// the value an app-open ad earned.
package com.applovin.exoplayer2.a;

import android.util.Log;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import appopen.AppOpenDialogHolder;

public final class j_2 implements OnPaidEventListener {

    private final AppOpenDialogHolder holder;

    public j_2(AppOpenDialogHolder holder, AppOpenAd ad) {
        this.holder = holder;
    }

    @Override
    public void onPaidEvent(long valueMicros, String currencyCode) {
        Log.i("AppOpenAd", "paid " + valueMicros + " " + currencyCode + " on " + holder.activity.getClass().getSimpleName());
    }
}
