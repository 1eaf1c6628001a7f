// Stand-in for androidx.work.impl.WorkDatabasePathHelper's no-backup directory lookup (Api21Impl) under its renamed name.
package app.workdb;

import android.content.Context;

import java.io.File;

/**
 * The app's no-backup files directory.
 */
public final class NoBackupDirs {
    private NoBackupDirs() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
