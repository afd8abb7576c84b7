// Stand-in for the ad library's app-open ad manager (com.vapp.admoblibrary is not served). No ad
// is served here, so none is ever showing (p stays false) and there is no ad to turn on or off
// for a screen.
package com.vapp.admoblibrary.ads;

public final class AppOpenManager {

    /** An app-open ad is showing. */
    public static boolean p;

    private static final AppOpenManager INSTANCE = new AppOpenManager();

    private AppOpenManager() {
    }

    /** The one manager. */
    public static AppOpenManager k() {
        return INSTANCE;
    }

    /** Turns app-open ads back on for the screen: none are served. */
    public void i(Class<?> screen) {
    }

    /** Turns app-open ads off for the screen, as when it sends the user to another app: none are served. */
    public void g(Class<?> screen) {
    }
}
