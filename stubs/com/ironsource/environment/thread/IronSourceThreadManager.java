// Stand-in for IronSource's thread manager (the IronSource SDK is not served).
package com.ironsource.environment.thread;

public final class IronSourceThreadManager {

    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();

    private IronSourceThreadManager() {
    }
}
