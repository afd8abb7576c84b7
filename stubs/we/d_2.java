// Stand-in for the HTTP client's utilities (short name; the ad SDKs that bundle it are not
// served): e closes a socket, ignoring failures.
package we;

import java.io.IOException;
import java.net.Socket;

public final class d_2 {

    private d_2() {
    }

    public static void e(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
