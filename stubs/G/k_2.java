// Stand-in for CameraX's Preconditions under its renamed name.
package G;

/** Argument and state checks. */
public final class k_2 {
    private k_2() {
    }

    /** checkState: throws IllegalStateException with message unless condition holds. */
    public static void k(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** CallbackToFutureAdapter.Resolver: starts an operation that completes through completer. */
    public interface Resolver {
        Object attachCompleter(D1.i_2 completer) throws Exception;
    }

    /** CallbackToFutureAdapter.getFuture(resolver) (R8 merged it here): a failing resolver fails the future. */
    public static D1.l_2 v(Resolver resolver) {
        D1.i_2 completer = new D1.i_2();
        try {
            // Unlike CallbackToFutureAdapter, the returned debug tag is dropped.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.c(e);
        }
        return new D1.l_2(completer.future);
    }
}
