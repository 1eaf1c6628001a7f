// Stand-in for kotlinx.serialization.json.JsonPrimitive under its renamed name.
package R4;

public abstract class D_2 extends l_2 {
    /** The text of the value: a string's characters, or a number's or boolean's literal; null for JSON null. */
    public abstract String content();

    public abstract boolean isString();

    /** isString */
    public final boolean e() {
        return isString();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
