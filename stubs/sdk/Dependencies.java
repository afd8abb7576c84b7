// Stand-in for the ad SDK's dependency handles that its start-up and download jobs take; the ad
// SDK (vungle) is not served.
package sdk;

public final class Dependencies {

    public static final Object initDependency = new Object();

    public static final Object downloadDependency = new Object();

    private Dependencies() {
    }
}
