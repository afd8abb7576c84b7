// Placeholder (runs area) for the sdk area's IronSource stand-in e_2 (issue 9): the members
// ActionClickListener kind 0 reads.
package com.ironsource.sdk.k

class e_2 {
    @JvmField
    var a: Listener? = null

    class b_2

    interface Listener {
        fun a(view: b_2)
    }
}
