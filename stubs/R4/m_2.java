// Stand-in for kotlinx.serialization.json.JsonElementKt under its renamed name.
package R4;

public final class m_2 {
    private m_2() {
    }

    /** JsonPrimitive(String?) */
    public static D_2 a(String value) {
        return value == null ? v_2.INSTANCE : new s_2(value, true);
    }

    /** booleanOrNull */
    public static Boolean b(D_2 primitive) {
        return kotlinx.serialization.json.JsonElementKt.getBooleanOrNull((kotlinx.serialization.json.JsonPrimitive) primitive.toJson());
    }

    /** contentOrNull */
    public static String c(D_2 primitive) {
        return primitive.content();
    }

    /** intOrNull */
    public static Integer d(D_2 primitive) {
        return kotlinx.serialization.json.JsonElementKt.getIntOrNull((kotlinx.serialization.json.JsonPrimitive) primitive.toJson());
    }

    /** jsonObject: the element as an object, or IllegalArgumentException. */
    public static y e(l_2 element) {
        if (!(element instanceof y)) {
            throw new IllegalArgumentException("Element " + element.getClass() + " is not a JsonObject");
        }
        return (y) element;
    }

    /** longOrNull */
    public static Long f(D_2 primitive) {
        return kotlinx.serialization.json.JsonElementKt.getLongOrNull((kotlinx.serialization.json.JsonPrimitive) primitive.toJson());
    }
}
