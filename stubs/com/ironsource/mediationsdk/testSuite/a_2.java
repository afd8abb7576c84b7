// Stand-in for IronSource's test suite view (short name; the IronSource SDK is not served): the
// layout c that holds the content view d.
package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.widget.RelativeLayout;

public final class a_2 {

    public final RelativeLayout c;
    public final View d;

    public a_2(RelativeLayout c, View d) {
        this.c = c;
        this.d = d;
    }
}
