/*
 * Carries a c_2 value and an untyped dependency, both set at construction; it declares no methods.
 */
package jobs;

import com.vungle.warren.c_2;

/* The ad SDK's asset download job (tag prefix qc.d), holding what it works on. */
public class DownloadJob implements Job {

  public final c_2 adConfig;
  public final Object dependency;

  public DownloadJob(c_2 adConfig, Object dependency) {
    this.adConfig = adConfig;
    this.dependency = dependency;
  }
}
