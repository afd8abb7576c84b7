// Placeholder (runs area) for the sdk area's AppOpenManager stand-in (issue 9): the calls the run
// screens make; no app-open ad is ever shown.
package com.vapp.admoblibrary.ads

class AppOpenManager private constructor() {
    fun i(screen: Class<*>) {}

    fun g(screen: Class<*>) {}

    companion object {
        private val manager = AppOpenManager()

        @JvmStatic
        fun k(): AppOpenManager = manager
    }
}
