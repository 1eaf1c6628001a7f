// Stand-in for the logging facade's tree of planted loggers (Timber.Forest-like) under another renamed name; the work is in logging.
package X;

public class F_2 extends logging.Log2 {
    protected F_2() {
    }

    /** Logs the arguments as one info line. */
    public static void s(Object[] args) {
        log(args);
    }

    /** Logs the arguments as one error line. */
    public static void u(Object[] args) {
        logging.Logger.e(args);
    }
}
