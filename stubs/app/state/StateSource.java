// Stand-in for a readable Compose state source (Compose internals) under a renamed name.
package app.state;

public interface StateSource {
    /** The current value. */
    Object read();
}
