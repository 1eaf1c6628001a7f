// Stand-in for okhttp3.internal.Util (closeQuietly) under a renamed name; hands on to the served class.
package sockets;

import java.net.Socket;

public final class SocketUtils {
    private SocketUtils() {
    }

    /** Closes the socket, ignoring any failure. */
    public static void closeQuietly(Socket socket) {
        okhttp3.internal.Util.closeQuietly(socket);
    }
}
