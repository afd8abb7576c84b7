// Stand-in for the ad SDK's analytics; the ad SDK (vungle) is not served. Nothing here calls its members.
package sdk;

public class Analytics {
}
