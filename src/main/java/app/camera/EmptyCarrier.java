/*
 * Class with no members; MotionIndexStore keeps one static instance of it.
 */
package app.camera;

public final class EmptyCarrier {
}
