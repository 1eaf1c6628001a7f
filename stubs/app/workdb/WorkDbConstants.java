// Stand-in for androidx.work.impl.WorkDatabasePathHelper's constants under their renamed name.
package app.workdb;

/**
 * The log tag and the extra files SQLite keeps beside a database.
 */
public final class WorkDbConstants {
    public static final String TAG = "WM-WrkDbPathHelper";
    public static final String[] EXTRA_FILES = {"-journal", "-shm", "-wal"};

    private WorkDbConstants() {
    }
}
