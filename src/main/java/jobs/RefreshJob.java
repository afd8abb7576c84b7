/*
 * Carries only the NetworkConfig given at construction; it declares no methods.
 */
package jobs;

import network.NetworkConfig;

/* The ad SDK's network settings job (tag prefix j), holding what it works on. */
public class RefreshJob implements Job {

  public final NetworkConfig networkConfig;

  public RefreshJob(NetworkConfig networkConfig) {
    this.networkConfig = networkConfig;
  }
}
