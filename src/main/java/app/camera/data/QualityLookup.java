package app.camera.data;

/**
 * Finds the archive entry with the given value, falling back to the default entry.
 */
public final class QualityLookup {
    /**
     * Returns the first entry whose value matches; an unknown value gives DEFAULT instead of null.
     */
    public static Archive fromValue(int value) {
        Object found;
        kotlin.enums.EnumEntries entries = Archive.$ENTRIES;
        A0.b_2 it = new A0.b_2(7, entries);
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Stops at the first match, so a duplicate value resolves to the earlier entry.
            if (((Archive) found).gib == value) {
                break;
            }
        }
        Archive q = (Archive) found;
        return q == null ? Archive.DEFAULT : q;
    }
}
