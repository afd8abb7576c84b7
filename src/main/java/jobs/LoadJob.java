/*
 * Carries the API client, the Storage and a c_2 value, all given at construction as final public
 * fields; it declares no methods of its own.
 */
package jobs;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.c_2;
import persistence.Storage;

/* The ad SDK's ad load job (tag prefix qc.b), holding what it works on. */
public class LoadJob implements Job {

  public final VungleApiClient apiClient;
  public final Storage storage;
  public final c_2 adConfig;

  public LoadJob(VungleApiClient apiClient, Storage storage, c_2 adConfig) {
    this.apiClient = apiClient;
    this.storage = storage;
    this.adConfig = adConfig;
  }
}
