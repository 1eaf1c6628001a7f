package app.support;

/** The hash and toString helpers of app.dispatch.Hashing, under the name some files call them by. */
public final class HashCodes extends app.dispatch.Hashing {
    /**
     * The private constructor means no instance can be made; only the inherited static members are
     * used.
     */
    private HashCodes() {
    }
}
