// Stand-in for the ad SDK's storage; the ad SDK (vungle) is not served. Nothing here calls its members.
package persistence;

public class Storage {
}
