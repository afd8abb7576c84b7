package events;

/* What a finished task hands to its TaskListener. */
public final class TaskResult {
}
