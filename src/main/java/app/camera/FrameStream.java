/*
 * Serves a multipart MJPEG body as an InputStream. Each part holds one frame with a "--frame"
 * header, Content-Type and Content-Length, and ends with CRLF. Reads drain the current buffer.
 * When it is empty, fetchFrame waits on the owner's FrameBus for a frame whose write count is
 * above the last one sent. The constructor increments the bus's openStreams counter and close
 * decrements it once. Reads return -1 after close, or when no newer frame shows up within 5
 * seconds.
 */
package app.camera;

import app.camera.CameraHttpServer;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.Charsets;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import strings.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Поток MJPEG: отдаёт кадры владельца как части "--frame" с заголовками.
 */
public final class FrameStream extends InputStream {
    public final CameraHttpServer owner;

    /**
     * Starts empty, so the first read always goes to fetchFrame.
     */
    public byte[] buffer = new byte[0];
    public int position;
    /**
     * With -1, the first frame on the bus is accepted even when writeCount is still 0.
     */
    public int lastFrameSeq = -1;
    public boolean closed;

    public FrameStream(CameraHttpServer server) {
        this.owner = server;
        // Counts this stream as open as soon as it is built. Only close undoes this.
        server.frameBus.openStreams.incrementAndGet();
    }

    /**
     * Ждёт до 5 секунд кадр новее последнего отданного и кладёт его в буфер.
     * Возвращает false, если кадр не появился.
     */
    public final boolean fetchFrame() {
        try {
            FrameBus frameBus = this.owner.frameBus;
            int lastSeq = this.lastFrameSeq;
            // The 5-second limit covers the whole wait, not each wakeup. Each loop pass waits only
            // for the time that is left.
            long deadline = System.currentTimeMillis() + 5000L;
            Pair frameWithSeq;
            synchronized (frameBus) {
                while (true) {
                    // Only the newest frame on the bus is checked. If several frames were written
                    // since the last fetch, the ones in between are skipped.
                    if (frameBus.writeCount.get() > lastSeq && frameBus.data != null) {
                        byte[] frame = frameBus.data;
                        Intrinsics.checkNotNull(frame);
                        Integer seq = frameBus.writeCount.get();
                        frameWithSeq = new Pair(frame, seq);
                        break;
                    }
                    long remaining = deadline - System.currentTimeMillis();
                    if (remaining <= 0L) {
                        frameWithSeq = null;
                        break;
                    }
                    // wait releases the bus lock until notify or until the time is up. The loop
                    // then checks again, since a wakeup may bring no newer frame.
                    frameBus.wait(remaining);
                }
            }
            if (frameWithSeq == null) return false;
            byte[] bytes = (byte[]) frameWithSeq.getFirst();
            // Remembers the write count taken with this frame, so the next fetch waits for a later
            // one.
            this.lastFrameSeq = ((Number) frameWithSeq.getSecond()).intValue();
            String headers = StringFormatter.join(bytes.length,
                    "--frame\r\nContent-Type: image/jpeg\r\nContent-Length: ", "\r\n\r\n");
            Charset charset = Charsets.US_ASCII;
            byte[] headerBytes = headers.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
            byte[] footerBytes = "\r\n".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(footerBytes, "getBytes(...)");
            // The buffer is header, then frame bytes, then CRLF, read from position 0. For
            // example, a 1000-byte frame plus a header of h bytes gives a buffer of h + 1002
            // bytes.
            this.buffer = ArraysKt.plus(ArraysKt.plus(headerBytes, bytes), footerBytes);
            this.position = 0;
            return true;
        } catch (Throwable undeclared) {
            // Exceptions such as InterruptedException from wait pass on without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    // java.io.InputStream
    public final int read() {
        if (this.closed) return -1;
        while (true) {
            // Keeps fetching until the buffer has unread bytes. A fetch that times out ends the
            // stream with -1.
            if (this.position < this.buffer.length) break;
            if (!fetchFrame()) {
                return -1;
            }
        }
        byte[] bArr = this.buffer;
        int i = this.position;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    @Override
    // java.io.InputStream
    public final int read(byte[] b, int off, int len) {
        Intrinsics.checkNotNullParameter(b, "b");
        if (this.closed) return -1;
        while (true) {
            if (this.position < this.buffer.length) break;
            if (!fetchFrame()) {
                return -1;
            }
        }
        int available = this.buffer.length - this.position;
        // A call never goes past the end of the current frame. For example, len 4096 with 1500
        // bytes left returns 1500, and the next call fetches a new frame.
        int toCopy = Math.min(len, available);
        System.arraycopy(
                this.buffer, this.position,
                b, off, toCopy
        );
        this.position += toCopy;
        return toCopy;
    }

    @Override
    // java.io.InputStream
    public final void close() {
        // The closed flag means a second close does not decrement the counter again.
        if (!this.closed) {
            this.closed = true;
            AtomicInteger openStreams = this.owner.frameBus.openStreams;
            int remaining = openStreams.decrementAndGet();
            // If the decrement goes to zero or below (for example 0 becomes -1), the counter is
            // reset to 0 so it never stays negative.
            if ((remaining < 0 ? 0 : remaining) == 0) openStreams.set(0);
        }
    }

    /** Пробрасывает проверяемое исключение без его объявления. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchanged while the
        // compiler sees no checked exception.
        throw (T) thrown;
    }
}
