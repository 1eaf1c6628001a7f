// Stand-in for a value computed on first use (Compose internals) under a renamed name.
package app.work;

public interface DeferredValue {
    /** Computes the value. */
    Object compute();
}
