package hashing;

/** The hash and toString helpers of app.dispatch.Hashing, under the name some files call them by. */
public final class HashUtils extends app.dispatch.Hashing {
    /**
     * Never instantiated; the class only gives the inherited helpers another name.
     */
    private HashUtils() {
    }
}
