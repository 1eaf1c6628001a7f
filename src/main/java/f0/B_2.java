package f0;

/** The hash helpers of app.dispatch.Hashing, under the name and member names some files call them by. */
public final class B_2 extends app.dispatch.Hashing {
    private B_2() {
    }

    /** Adds an int to the running hash, then multiplies by the factor. */
    public static int b(int value, int hash, int factor) {
        // The argument order differs from c: here the value comes first, while c takes the hash
        // first.
        return combine(value, hash, factor);
    }

    /** Adds the hash of a string to the running hash, then multiplies by the factor. */
    public static int c(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    /** The prefix followed by the decimal value, e.g. "cam-" and 42 give "cam-42". */
    public static String g(String prefix, int value) {
        // A negative value keeps its sign, so "cam-" and -1 give "cam--1".
        return prefix + value;
    }

    /** A builder holding the prefix, the value and the suffix (a message under construction). */
    public static StringBuilder i(int value, String prefix, String suffix) {
        // A null prefix throws, because StringBuilder(String) rejects null.
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
