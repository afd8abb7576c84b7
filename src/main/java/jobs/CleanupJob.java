/*
 * Only carries the DataStore, Storage and c_2 value passed to its constructor, as final public
 * fields; it declares no behaviour of its own.
 */
package jobs;

import com.vungle.warren.c_2;
import persistence.DataStore;
import persistence.Storage;

/* The ad SDK's cleanup job (tag prefix qc.c), holding what it works on. */
public class CleanupJob implements Job {

  public final DataStore store;
  public final Storage storage;
  public final c_2 adConfig;

  public CleanupJob(DataStore store, Storage storage, c_2 adConfig) {
    this.store = store;
    this.storage = storage;
    this.adConfig = adConfig;
  }
}
