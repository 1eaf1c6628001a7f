package compat;

import android.content.pm.PackageManager;

/**
 * API 33 call kept apart from its caller so older devices never load it.
 */
public final class PackageFlags {
    private PackageFlags() {
    }

    /** The component flags for GET_META_DATA (128). Call only on API 33 and later. */
    public static PackageManager.ComponentInfoFlags flags() {
        // ComponentInfoFlags exists only from API 33, so calling this on older devices fails.
        return PackageManager.ComponentInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
