// Stand-in for the ad SDK's job executor; the ad SDK (vungle) is not served. Nothing here calls its members.
package execution;

public class JobExecutor {
}
