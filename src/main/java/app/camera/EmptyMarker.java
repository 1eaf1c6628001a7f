/*
 * Class with no fields or methods, so it carries no state.
 */
package app.camera;

public final class EmptyMarker {
}
