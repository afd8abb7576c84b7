/*
 * Carries one untyped dependency set at construction; its nested Factory declares no methods.
 */
package jobs;

/* The ad SDK's start-up job (tag prefix qc.i), holding what it works on. */
public class InitJob implements Job {

  public final Object dependency;

  public InitJob(Object dependency) {
    this.dependency = dependency;
  }

  /* Makes InitJobs. */
  public interface Factory {
  }
}
