// Stand-in for androidx.camera.video.internal.encoder.EncoderCallback under its renamed name.
package X;

/**
 * Receives an encoder's output.
 */
public interface o_2 {
    /** onOutputConfigUpdate(outputConfig). */
    void m(A.F_2 outputConfig);

    /** onEncodedData(encodedData). */
    void B(k_2 encodedData);
}
