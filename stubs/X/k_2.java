// Stand-in for androidx.camera.video.internal.encoder.EncodedData under its renamed name.
package X;

/**
 * Encoded data the encoder hands to its callback.
 */
public interface k_2 {
}
