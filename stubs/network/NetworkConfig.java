// Stand-in for the ad SDK's network settings; the ad SDK (vungle) is not served. Nothing here calls its members.
package network;

public class NetworkConfig {
}
