/*
 * Carries the Storage and the API client given at construction as final public fields; it declares
 * no methods of its own.
 */
package jobs;

import com.vungle.warren.VungleApiClient;
import persistence.Storage;

/* The ad SDK's report upload job (tag prefix qc.k), holding what it works on. */
public class ReportJob implements Job {

  public final Storage storage;
  public final VungleApiClient apiClient;

  public ReportJob(Storage storage, VungleApiClient apiClient) {
    this.storage = storage;
    this.apiClient = apiClient;
  }
}
