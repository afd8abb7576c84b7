// Stand-in for an outside class whose one value z is the rate dialog's listener for a
// rating below its threshold (not served): it logs the rating.
package com.applovin.exoplayer2.a;

import android.util.Log;
import g4.n_2;

public final class p_2 {
    public static final n_2.RatingListener z = (dialog, rating) -> Log.d("RateDialog", "low rating " + rating);

    private p_2() {}
}
