// Stand-in for an animation's current-value holder (Compose internals) under a renamed name.
package app.anim;

public interface ValueHolder {
    /** The current value. */
    Object current();
}
