// Stand-in for CameraX's LiveDataObservable.Result under its renamed name (a = value).
package C;

/** A value posted to a live-data observable. */
public class Y_2 {
    public final Object a;

    public Y_2(Object value) {
        this.a = value;
    }
}
