/*
 * Builds a fresh Job for a tag string by matching its prefix, handing each job the collaborators
 * it needs from the fields set in the constructor or, for init and download jobs, from static
 * Dependencies fields. A null, empty or unmatched tag raises JobException.
 */
package jobs;

import android.text.TextUtils;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.c_2;

import execution.JobExecutor;
import network.NetworkConfig;
import persistence.DataStore;
import persistence.Storage;
import sdk.Analytics;
import sdk.Dependencies;

public class JobFactory implements JobCreator {

  public final VungleApiClient apiClient;
  public final Analytics analytics;
  public final NetworkConfig networkConfig;
  public final Storage storage;
  public final JobExecutor executor;
  public final DataStore store;
  public final c_2 adConfig;

  public JobFactory(
      Storage storage,
      DataStore store,
      VungleApiClient apiClient,
      JobExecutor executor,
      InitJob.Factory factory,
      c_2 adConfig,
      Analytics analytics,
      NetworkConfig networkConfig) {
    this.storage = storage;
    this.store = store;
    this.apiClient = apiClient;
    this.executor = executor;
    this.adConfig = adConfig;
    this.analytics = analytics;
    this.networkConfig = networkConfig;
  }

  @Override
  public Job create(String tag) throws JobException {
    // TextUtils.isEmpty is true for null as well as for an empty string, so both end here.
    if (TextUtils.isEmpty(tag)) {
      throw new JobException("Job tag is null");
    }
    if (tag.startsWith("qc.i")) {
      return new InitJob(Dependencies.initDependency);
    }
    if (tag.startsWith("qc.d")) {
      return new DownloadJob(adConfig, Dependencies.downloadDependency);
    }
    if (tag.startsWith("qc.k")) {
      return new ReportJob(storage, apiClient);
    }
    if (tag.startsWith("qc.c")) {
      return new CleanupJob(this.store, this.storage, this.adConfig);
    }
    if (tag.startsWith("a")) {
      return new AdJob(executor);
    }
    if (tag.startsWith("j")) {
      return new RefreshJob(networkConfig);
    }
    if (tag.startsWith("qc.b")) {
      return new LoadJob(apiClient, storage, adConfig);
    }
    throw new JobException("Unknown Job Type " + tag);
  }
}
