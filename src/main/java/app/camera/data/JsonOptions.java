/*
 * A single one-argument function class whose behaviour is chosen by classId. Ids 0 and 3 set flags
 * c and d on an R4.h builder. Id 1 and the default branch also set a. Each of these returns
 * f4.y.a. Id 2 instead formats a number's low byte as two lowercase hex digits. InstallIdProvider
 * uses HEX_BYTE and JsonFieldReader uses JSON_LENIENT.
 */
package app.camera.data;

import java.util.Arrays;

/**
 * Json builder settings and a byte-to-hex formatter, selected by classId.
 */
public final class JsonOptions extends t4.i_2 implements s4.c_2 {
    public static final JsonOptions JSON_PLAIN = new JsonOptions(1, 0);
    public static final JsonOptions JSON_LENIENT = new JsonOptions(1, 1);
    public static final JsonOptions HEX_BYTE = new JsonOptions(1, 2);
    public static final JsonOptions JSON_PRETTY = new JsonOptions(1, 3);
    public static final JsonOptions JSON_LENIENT_PRETTY = new JsonOptions(1, 4);
    /**
     * Selects the branch in c. Any value other than 0 to 3 takes the default branch, the same as
     * id 4.
     */
    public final int classId;

    /**
     * The arity goes to the superclass, and every constant here passes 1.
     */
    public JsonOptions(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object c(Object obj) {
        switch (classId) {
            case 0:
                // Ids 0 and 3 produce identical builder settings, as do id 1 and the default
                // branch.
                R4.h jsonBuilder = (R4.h) obj;
                t4.h.e(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                jsonBuilder.d = true;
                return f4.y.a;
            case 1:
                R4.h jsonBuilder2 = (R4.h) obj;
                t4.h.e(jsonBuilder2, "$this$Json");
                jsonBuilder2.c = true;
                jsonBuilder2.d = true;
                jsonBuilder2.a = true;
                return f4.y.a;
            case 2:
                // byteValue keeps only the low 8 bits and "& 255" turns the signed byte into 0 to
                // 255. So 300 gives 44, which prints "2c", and -1 gives 255, which prints "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) obj).byteValue() & 255)}, 1));
            case 3:
                R4.h jsonBuilder3 = (R4.h) obj;
                t4.h.e(jsonBuilder3, "$this$Json");
                jsonBuilder3.c = true;
                jsonBuilder3.d = true;
                return f4.y.a;
            default:
                R4.h jsonBuilder4 = (R4.h) obj;
                t4.h.e(jsonBuilder4, "$this$Json");
                jsonBuilder4.c = true;
                jsonBuilder4.d = true;
                jsonBuilder4.a = true;
                return f4.y.a;
        }
    }
}
