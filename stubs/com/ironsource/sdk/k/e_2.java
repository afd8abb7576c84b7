// Stand-in for an IronSource ad view controller (short name; the IronSource SDK is not served):
// a is told which of its views was clicked.
package com.ironsource.sdk.k;

public final class e_2 {

    public a_2 a;

    public interface a_2 {

        void a(b_2 viewName);
    }

    /** A view of the controller. */
    public static final class b_2 {
    }
}
