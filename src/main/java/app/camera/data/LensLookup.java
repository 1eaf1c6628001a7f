package app.camera.data;

/**
 * Finds the bitrate mode with the given name, falling back to the default entry.
 */
public final class LensLookup {
    /**
     * Matches on the exact enum name; any other name, including null, yields DEFAULT.
     */
    public static BitrateMode fromName(String name) {
        Object found;
        kotlin.enums.EnumEntries entries = BitrateMode.$ENTRIES;
        A0.b_2 it = new A0.b_2(7, entries);
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Case sensitive comparison: "default" and "DEFAULT" are different names.
            if (t4.h.a(((BitrateMode) found).name(), name)) {
                break;
            }
        }
        BitrateMode l = (BitrateMode) found;
        return l == null ? BitrateMode.DEFAULT : l;
    }
}
