// Stand-in for okhttp3.Response under its renamed name.
package U4;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** A served response: its status code, its body and whether it succeeded. */
public final class w_2 implements Closeable {
    /** The HTTP status code. */
    public final int a0;
    /** The body, or null when the response has none. */
    public final x_2 d0;
    private final Response served;

    w_2(Response served) {
        this.served = served;
        this.a0 = served.code();
        ResponseBody body = served.body();
        this.d0 = body == null ? null : new x_2(body);
    }

    /** isSuccessful: the code is in 200..299. */
    public boolean d() {
        return served.isSuccessful();
    }

    /** Closes the response and its body. */
    @Override
    public void close() {
        served.close();
    }
}
