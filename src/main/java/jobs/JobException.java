/*
 * A checked exception, so every caller of JobCreator.create must handle it.
 */
package jobs;

/* No job could be made for a tag. */
public class JobException extends Exception {

  public JobException(String message) {
    super(message);
  }
}
