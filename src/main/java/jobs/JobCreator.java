/*
 * A single method turns a tag into a Job or fails with JobException.
 */
package jobs;

/* Makes the job named by a tag. */
public interface JobCreator {

  Job create(String tag) throws JobException;
}
