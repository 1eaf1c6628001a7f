// Stand-in for okhttp3.RequestBody (the byte-array body of RequestBody.create) under its renamed name.
package U4;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A request body that writes what the served body made from the same content writes. */
public final class u_2 extends RequestBody {
    private final RequestBody served;

    /** create(bytes, contentType, offset, byteCount): byteCount bytes of bytes from offset. */
    public u_2(MediaType contentType, int byteCount, byte[] bytes, int offset) {
        this(RequestBody.create(bytes, contentType, offset, byteCount));
    }

    u_2(RequestBody served) {
        this.served = served;
    }

    @Override
    public MediaType contentType() {
        return served.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return served.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        served.writeTo(sink);
    }
}
