/*
 * Static helpers for reading JSON object fields, plus a shared JSON instance built with the
 * JSON_LENIENT options. number reads a field through primitive and returns null where no integer
 * can be obtained.
 */
package app.camera.data;

/**
 * Reads an integer field that may arrive as a number or as a numeric string.
 */
public abstract class JsonFieldReader {
    public static final R4.r_2 json = F.g_2.b(JsonOptions.JSON_LENIENT);

    /**
     * It first tries a direct conversion of the primitive. If that gives null, it parses the
     * primitive's content, after B4.i_2.Q0, with toIntOrNull. So text that is not a whole number
     * in Int range yields null rather than throwing. A missing key or a non-primitive value also
     * yields null.
     */
    public static final Integer number(R4.y jsonObject, String key) {
        Integer value;
        R4.D_2 primitive = primitive(jsonObject, key);
        if (primitive == null) {
            value = null;
        } else {
            value = R4.m_2.d(primitive);
            if (value == null) {
                String contentOrNull = R4.m_2.c(primitive);
                if (contentOrNull == null) {
                    return null;
                }
                return kotlin.text.StringsKt.toIntOrNull(B4.i_2.Q0(contentOrNull).toString());
            }
        }
        return value;
    }

    /**
     * Returns null both for a missing key and for a value of any other element type.
     */
    public static final R4.D_2 primitive(R4.y jsonObject, String key) {
        Object obj = jsonObject.get(key);
        return obj instanceof R4.D_2 ? (R4.D_2) obj : null;
    }
}
