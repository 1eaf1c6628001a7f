// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (its settings) under a renamed name.
package app.database;

import android.content.Context;

/**
 * The settings a database helper is opened with.
 */
public interface OpenHelperConfig {
    Context getContext();

    /** The database name, or null for an in-memory database. */
    String getName();

    Object getCallback();

    boolean getUseNoBackupDirectory();

    boolean getAllowDataLossOnRecovery();

    boolean getWriteAheadLoggingEnabled();
}
