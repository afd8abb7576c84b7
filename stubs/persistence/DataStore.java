// Stand-in for the ad SDK's key-value store; the ad SDK (vungle) is not served. Nothing here calls its members.
package persistence;

public class DataStore {
}
