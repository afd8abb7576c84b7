// Stand-in for an outside class whose one value x is the rate dialog's listener for a
// rating at or above its threshold (not served): it logs the rating.
package com.applovin.exoplayer2;

import android.util.Log;
import g4.n_2;

public final class d0_2 {
    public static final n_2.RatingListener x = (dialog, rating) -> Log.d("RateDialog", "rated " + rating);

    private d0_2() {}
}
