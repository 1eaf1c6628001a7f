// Stand-in for okhttp3.Request under its renamed name.
package U4;

/** Holds a served request, built by the request builder B.c_2. */
public final class t_2 {
    final okhttp3.Request served;

    public t_2(okhttp3.Request served) {
        this.served = served;
    }
}
