// Placeholder (runs area) for the sdk area's play-services-ads stand-in (issue 9).
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
