/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package events;

/* Receives the result of a finished task. */
public interface TaskListener {

    void onResult(TaskResult taskResult);
}
