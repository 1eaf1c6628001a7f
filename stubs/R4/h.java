// Stand-in for kotlinx.serialization.json.JsonBuilder under its renamed name.
package R4;

public final class h {
    /** encodeDefaults */
    public boolean a;
    /** ignoreUnknownKeys */
    public boolean c;
    /** isLenient */
    public boolean d;
}
