// Stand-in for okhttp3.RequestBody.Companion under its renamed name.
package U4;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class b_2 {
    private b_2() {
    }

    /** create(content, contentType): the text encoded in the type's charset, UTF-8 when it names none. */
    public static u_2 c(String content, MediaType contentType) {
        return new u_2(RequestBody.create(content, contentType));
    }
}
