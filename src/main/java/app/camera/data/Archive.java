package app.camera.data;

/**
 * Size cap of the local archive in GiB, stored in prefs as archive_gib.
 */
public enum Archive {
    GIB_4(4),
    GIB_8(8),
    GIB_16(16),
    GIB_32(32),
    GIB_64(64);

    public static final Archive DEFAULT = GIB_16;
    public static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * In GiB: GIB_16 is 16 × 2^30 = 17,179,869,184 bytes.
     */
    public final int gib;

    Archive(int gib) {
        this.gib = gib;
    }
}
