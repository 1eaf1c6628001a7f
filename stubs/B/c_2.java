// Stand-in for okhttp3.Request.Builder under its renamed name.
package B;

import okhttp3.Request;
import okhttp3.RequestBody;

/** A served request builder; build gives the request under its renamed name U4.t_2. */
public class c_2 extends Request.Builder {
    /** A value another kind of the merged class carries (for MultiParagraphIntrinsics, its annotated string). */
    public Object Y;

    /**
     * The code passes the merged class's kind here; 6 is the request builder, the only kind this
     * stand-in serves.
     */
    public c_2(int kind) {
        super();
    }

    /** url(url). */
    public c_2 L(String url) {
        url(url);
        return this;
    }

    /** addHeader(name, value). */
    public c_2 d(String name, String value) {
        addHeader(name, value);
        return this;
    }

    /** method(method, body). */
    public c_2 y(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    /** build(). */
    public U4.t_2 i() {
        return new U4.t_2(build());
    }
}
