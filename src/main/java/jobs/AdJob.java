/*
 * Only carries the JobExecutor given at construction and declares no behaviour of its own.
 */
package jobs;

import execution.JobExecutor;

/* The ad SDK's executor job (tag prefix a), holding what it works on. */
public class AdJob implements Job {

  public final JobExecutor executor;

  public AdJob(JobExecutor executor) {
    this.executor = executor;
  }
}
