// Placeholder for the sdk area's stand-in of the ad library's AppOpenManager (issue 9): no app-open
// ad is shown. Only the calls the start screens make; replaced at merge.
package com.vapp.admoblibrary.ads;

public final class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager k() {
        return INSTANCE;
    }

    /** Turns the app-open ad off for the screen. */
    public void g(Class<?> screen) {
    }

    /** Turns the app-open ad back on for the screen. */
    public void i(Class<?> screen) {
    }
}
