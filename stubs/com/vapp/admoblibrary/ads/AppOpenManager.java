// Stand-in for the ad library's app-open ad manager (com.vapp.admoblibrary is not served). No ad
// is served, so none is ever showing (p stays false); it keeps which screens have app-open ads
// turned off.
package com.vapp.admoblibrary.ads;

import java.util.HashSet;
import java.util.Set;

public final class AppOpenManager {

    /** An app-open ad is showing. */
    public static boolean p;

    private static final AppOpenManager INSTANCE = new AppOpenManager();

    private final Set<Class<?>> disabled = new HashSet<>();

    private AppOpenManager() {
    }

    /** The one manager. */
    public static AppOpenManager k() {
        return INSTANCE;
    }

    /** Turns app-open ads back on for the screen. */
    public synchronized void i(Class<?> screen) {
        disabled.remove(screen);
    }

    /** Turns app-open ads off for the screen, as when it sends the user to another app. */
    public synchronized void g(Class<?> screen) {
        disabled.add(screen);
    }
}
