// Stand-in for androidx.camera.video.internal.BufferProvider.State under its renamed name.
package S;

/**
 * The state of a buffer provider, handed to its observers.
 */
public final class c_2 {
}
