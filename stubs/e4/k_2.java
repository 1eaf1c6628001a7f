// Stand-in for fi.iki.elonen.NanoHTTPD under its renamed name.
package e4;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import fi.iki.elonen.NanoHTTPD;

/** A served NanoHTTPD server whose requests go to {@link #e}. */
public abstract class k_2 extends NanoHTTPD {
    private static final Field SERVER_SOCKET = serverSocketField();

    /** The served server's listening socket (myServerSocket), set once start has succeeded. */
    public volatile ServerSocket c;

    public k_2(int port) {
        super(port);
    }

    /** serve(session): the response to one request. */
    public abstract h e(d_2 session);

    @Override
    public final Response serve(IHTTPSession session) {
        return e(new d_2(session));
    }

    /** Starts the served server, then keeps its listening socket in {@link #c}. */
    @Override
    public void start(int timeout, boolean daemon) throws IOException {
        super.start(timeout, daemon);
        try {
            c = (ServerSocket) SERVER_SOCKET.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** newFixedLengthResponse(status, mimeType, text). */
    public static h c(g_2 status, String mimeType, String text) {
        Response served = newFixedLengthResponse(status, mimeType, text);
        try {
            // The served factory's body is a ByteArrayInputStream holding exactly the encoded text.
            return new h(served.getStatus(), served.getMimeType(), served.getData(), served.getData().available());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field serverSocketField() {
        try {
            Field field = NanoHTTPD.class.getDeclaredField("myServerSocket");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
