// Stand-in for okhttp3.internal.http2.Http2Connection under a renamed name.
package multiplex;

import java.io.IOException;

/**
 * A multiplexed connection: the writer its frames go through, and how it fails.
 */
public abstract class MultiplexedConnection {
    public final Writer writer;

    protected MultiplexedConnection(Writer writer) {
        this.writer = writer;
    }

    /** Closes the connection with the given error codes after a failure. */
    public abstract void fail(int connectionCode, int streamCode, IOException cause);

    /** The connection's frame writer (Http2Writer). */
    public interface Writer {
        /** Writes a ping frame with its two payload words; ack marks a reply. */
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }
}
