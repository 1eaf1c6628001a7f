// Stand-in for okhttp3.MediaType under its renamed name.
package U4;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import okhttp3.MediaType;

/** Only the type/subtype pattern is read under this name; F.g_2.v gives the served MediaType. */
public final class p_2 {
    /** The served MediaType's TYPE_SUBTYPE pattern. */
    public static final Pattern c = typeSubtype();

    private p_2() {
    }

    private static Pattern typeSubtype() {
        try {
            Field field = MediaType.class.getDeclaredField("TYPE_SUBTYPE");
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
