/*
 * Supplies one scheduler whose workers are those of RxJava's ImmediateThinScheduler, so scheduled
 * work runs on the thread that schedules it.
 */
package scheduling;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.ImmediateThinScheduler;

/** The one shared scheduler that schedulers.Schedulers reads; it runs work on the calling thread. */
public final class SharedScheduler extends Scheduler {
    public static final SharedScheduler INSTANCE = new SharedScheduler();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SharedScheduler() {
    }

    @Override
    public Worker createWorker() {
        return ImmediateThinScheduler.INSTANCE.createWorker();
    }
}
