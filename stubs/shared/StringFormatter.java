// Stand-in for a renamed R8 helper that reads an enum's ordinal (the when-switch mapping).
package shared;

/** Enum ordinals for switches. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The ordinal of value. */
    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }

    /** A string concatenation helper R8 merged into this name: first then second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
