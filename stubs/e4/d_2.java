// Stand-in for fi.iki.elonen.NanoHTTPD.HTTPSession under its renamed name.
package e4;

import java.io.InputStream;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/** The parts of a served session that the code reads, under the session's field names. */
public final class d_2 {
    /** The request body stream. */
    public final InputStream c;
    /** The request path, without the query string. */
    public final String f;
    /** The method as its ordinal plus one (GET 1, PUT 2, POST 3 ...), 0 for none. */
    public final int g;
    /** The request headers, with lower-case names. */
    public final Map<String, String> i;

    d_2(NanoHTTPD.IHTTPSession session) {
        this.c = session.getInputStream();
        this.f = session.getUri();
        NanoHTTPD.Method method = session.getMethod();
        this.g = method == null ? 0 : method.ordinal() + 1;
        this.i = session.getHeaders();
    }
}
