// Stand-in for the ad SDK's API client; the ad SDK (vungle) is not served. Nothing here calls its members.
package com.vungle.warren;

public class VungleApiClient {
}
