// Stand-in for the Google Mobile Ads app-open ad (play-services-ads is not served; no ad is
// served here, so none is ever loaded).
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class AppOpenAd {

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);
}
