// Stand-in for fi.iki.elonen.NanoHTTPD.Response under its renamed name.
package e4;

import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

/** A served NanoHTTPD response. */
public class h extends NanoHTTPD.Response {
    /** Sends totalBytes bytes of data; a negative length sends it chunked, to the stream's end. */
    public h(NanoHTTPD.Response.IStatus status, String mimeType, InputStream data, long totalBytes) {
        super(status, mimeType, data, totalBytes);
    }

    /** addHeader(name, value). */
    public void c(String name, String value) {
        addHeader(name, value);
    }
}
