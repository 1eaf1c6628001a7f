// Stand-in for androidx.camera.video.internal.encoder.EncodedDataImpl under its renamed name.
package X;

/**
 * One encoded buffer handed to the encoder's callback.
 */
public class D_2 implements k_2 {
}
