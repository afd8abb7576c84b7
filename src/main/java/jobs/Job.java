package jobs;

/* A unit of the ad SDK's background work, made by a JobCreator from its tag. */
public interface Job {
}
