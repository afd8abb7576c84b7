// Stand-in for a pooled HTTP connection (short name; the ad SDKs that bundle the client are not
// served): its socket e, the nanoTime q it went idle, and how many calls use it.
package ye;

import java.net.Socket;

public final class e_2 {

    public final Socket e;
    public long q;
    public int calls;

    public e_2(Socket socket, long idleAtNanos) {
        e = socket;
        q = idleAtNanos;
    }
}
