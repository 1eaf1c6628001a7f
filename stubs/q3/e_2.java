// Stand-in for androidx.sqlite.db.SupportSQLiteQuery under its renamed name.
package q3;

/** A query that binds its arguments to a program. */
public interface e_2 {
    /** bindTo(program) */
    void d(r3.g_2 program);
}
