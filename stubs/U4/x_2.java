// Stand-in for okhttp3.ResponseBody under its renamed name.
package U4;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** A response body that reads from the served one. */
public final class x_2 extends ResponseBody {
    private final ResponseBody served;

    x_2(ResponseBody served) {
        this.served = served;
    }

    @Override
    public MediaType contentType() {
        return served.contentType();
    }

    @Override
    public long contentLength() {
        return served.contentLength();
    }

    @Override
    public BufferedSource source() {
        return served.source();
    }

    /** string(): the whole body decoded; an IOException passes through undeclared. */
    public String h() {
        try {
            return string();
        } catch (IOException failure) {
            throw r_2.<RuntimeException>sneakyThrow(failure);
        }
    }
}
