// Stand-in for a merged lambda class under its renamed name; the two captured values are Y and Z (e.g. the recorder's error listener, the recorder).
package G3;

/** A lambda's captured values. */
public class l_2 {
    public final Object Y;
    public final Object Z;

    public l_2(Object y, Object z) {
        this.Y = y;
        this.Z = z;
    }
}
