package app.dispatch;

/**
 * Shared steps of the data classes' hashCode and toString: the multiply-by-31 hash mixing and the
 * closing appends of a toString. HashCodes, HashCombiner and HashMixer are the same helpers under
 * the names other files call them by.
 */
public class Hashing {
    protected Hashing() {
    }

    /** Adds the hash of a long to the running hash, then multiplies by the factor. */
    public static int mixLong(long value, int hash, int factor) {
        // Add first, then multiply. Example: hash 1, factor 31, value 5L gives (1 + 5) * 31 = 186.
        // Overflow wraps as int arithmetic does. Field order changes the result.
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * Alias. It must keep delegating so every name gives the same hash.
     */
    public static int mixHash(long value, int hash, int factor) {
        return mixLong(value, hash, factor);
    }

    public static int combineLong(long value, int hash, int factor) {
        return mixLong(value, hash, factor);
    }

    public static int mix(long value, int hash, int factor) {
        return mixLong(value, hash, factor);
    }

    /** Adds an int to the running hash, then multiplies by the factor. */
    public static int combine(int value, int hash, int factor) {
        // An int contributes itself, unhashed. Example: (0 + 7) * 31 = 217.
        return (hash + value) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /** Adds the hash of a non-null string to the running hash, then multiplies by the factor. */
    public static int combine(int hash, int factor, String value) {
        // value must not be null or this throws a NullPointerException. Nullable fields go through
        // mix(int, int, Object).
        return (hash + value.hashCode()) * factor;
    }

    public static int combineString(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    public static int mixString(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    /** Adds the hash of a possibly null value (0 for null) to the running hash, then multiplies by the factor. */
    public static int mix(int hash, int factor, Object value) {
        // A null field contributes 0, the same as an object whose hash is 0.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Adds the hash of a boolean to the running hash, then multiplies by the factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        // true adds 1231 and false adds 1237, per Boolean.hashCode.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        // StringBuilder writes a null value as "null".
        return builder.append(value).append(end).toString();
    }

    public static String buildString(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendTail(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendValue(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String concat(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    /** Appends a value and the closing text, and returns the whole string. */
    public static String appendAndBuild(String value, String end, StringBuilder builder) {
        // Same work as the builder-first overload. Only the argument order picks which overload is
        // called.
        return builder.append(value).append(end).toString();
    }

    public static String buildStringWithLong(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    public static String appendTail(long value, String end, StringBuilder builder) {
        return buildStringWithLong(value, end, builder);
    }

    /**
     * Closes with a single char, such as ')'.
     */
    public static String appendField(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The prefix, the number and the suffix as one string. */
    public static String join(int value, String prefix, String suffix) {
        // Example: join(3, "n=", "ms") gives "n=3ms".
        return prefix + value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat3(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String wrap(String first, String second, String third) {
        return concat(first, second, third);
    }

    /** Sets a layout node's composite key hash when it is new or changed. */
    public static void updateCompositeKeyHash(int hash, y0.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        A.s_2.n(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, y0.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Applies a layout node's materialized modifier and opens its content group. */
    public static void startContent(int changed, G0.d_2 materializer, y0.t0 updater, y0.o_2 composer, int key) {
        A.s_2.m(changed, materializer, updater, composer, key);
    }

    public static void materializeContent(int changed, G0.d_2 materializer, y0.t0 updater, y0.o_2 composer, int key) {
        startContent(changed, materializer, updater, composer, key);
    }

    /** Closes a layout node's content, node and layout groups. */
    public static void endContent(y0.o_2 composer, boolean a, boolean b, boolean c, boolean d) {
        A.s_2.o(composer, a, b, c, d);
    }

    public static void endGroups(y0.o_2 composer, boolean a, boolean b, boolean c, boolean d) {
        endContent(composer, a, b, c, d);
    }
}
