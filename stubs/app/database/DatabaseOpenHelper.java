// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper under a renamed name.
package app.database;

import android.content.Context;

import app.holder.SharedHolder;

/**
 * The helper for one database: its path or name, the holder of the open database, the callback and
 * the recovery and write-ahead logging settings. The stand-in opens nothing.
 */
public final class DatabaseOpenHelper {
    public final Context context;
    public final String name;
    public final SharedHolder dbRef;
    public final Object callback;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;

    public DatabaseOpenHelper(Context context, String name, SharedHolder dbRef, Object callback, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.writeAheadLoggingEnabled = enabled;
    }
}
