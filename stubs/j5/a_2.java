// Stand-in for the logging facade (Timber-like) under another renamed name; the work is in logging.
package j5;

public final class a_2 {
    /** The shared logger, the same as logging.Logger.tree. */
    public static final logging.Log2 a = logging.Logger.tree;

    private a_2() {
    }
}
