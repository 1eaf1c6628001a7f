/*
 * Provides one shared instance and holds no state or behaviour.
 */
package app.camera;

public final class EmptyHolder {
    public static final EmptyHolder instance = new EmptyHolder();
}
