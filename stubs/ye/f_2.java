// Stand-in for the HTTP client's connection pool (short name; the ad SDKs that bundle the client
// are not served). DispatchRunnable kind 3 is its cleanup loop: it evicts entries idle longer than
// b_4 nanoseconds, or beyond a idle ones, and ends when the pool is empty (f false).
package ye;

import java.util.ArrayDeque;

import tasks.DispatchRunnable;

public final class f_2 {

    public final int a;
    public final long b_4;
    public final ArrayDeque<e_2> d = new ArrayDeque<>();
    public boolean f;

    public f_2(int maxIdle, long keepAliveNanos) {
        a = maxIdle;
        b_4 = keepAliveNanos;
    }

    /** Adds an entry, starting the cleanup loop when it is not running. */
    public synchronized void put(e_2 entry) {
        d.add(entry);
        if (!f) {
            f = true;
            Thread cleanup = new Thread(new DispatchRunnable(this), "pool cleanup");
            cleanup.setDaemon(true);
            cleanup.start();
        }
    }

    /** How many calls use the entry; an entry in use is never evicted. */
    public int b(e_2 entry, long now) {
        return entry.calls;
    }
}
