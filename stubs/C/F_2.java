// Stand-in for CameraX's Futures callback listener under its renamed name: X is the completed future, X.Y its value.
package C;

/** Hands a completed future's value to a callback. */
public class F_2 {
    /** The completed future. */
    public final Done X;

    public F_2(Done done) {
        this.X = done;
    }

    /** A completed future; Y is its value. */
    public static class Done {
        public final Object Y;

        public Done(Object value) {
            this.Y = value;
        }
    }
}
