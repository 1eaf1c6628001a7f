/*
 * An empty class with no fields or methods. ProtectedWindowStore keeps one instance as Companion.
 */
package app.camera;

public final class Marker {
}
