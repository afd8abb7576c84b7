// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
// SDK area: AppOpenManager, AdManager, DispatchRunnable, PrefsHelper.
package com.vapp.admoblibrary.ads

class AppOpenManager {
    fun i(screen: Class<*>) {}
    fun g(screen: Class<*>) {}

    companion object {
        private val instance = AppOpenManager()
        @JvmStatic fun k(): AppOpenManager = instance
    }
}
