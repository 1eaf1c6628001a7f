// Stand-in for kotlinx.serialization.json.JsonKt (Json(builderAction)) under a fake package; the work is in F.g_2.
package serialization;

/**
 * Builds a configured Json under the real-named format family.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    /** Json(builderAction): a Json configured by the action's flags. */
    public static json.JsonFormat create(s4.c_2 builderAction) {
        return new json.JsonFormat(F.g_2.b(builderAction).json);
    }
}
