// Stand-in for IronSource's test suite web view holder (short name; the IronSource SDK is not
// served): c is the web view scripts are sent to.
package com.ironsource.mediationsdk.testSuite.e;

import android.webkit.WebView;

public final class b_2 {

    public final WebView c;

    public b_2(WebView c) {
        this.c = c;
    }
}
