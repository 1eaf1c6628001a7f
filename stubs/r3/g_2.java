// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteProgram under its renamed name.
package r3;

import android.database.sqlite.SQLiteProgram;

/** Wraps a framework SQLite program so a query can bind its arguments to it. */
public class g_2 {
    public final SQLiteProgram delegate;

    public g_2(SQLiteProgram delegate) {
        this.delegate = delegate;
    }
}
