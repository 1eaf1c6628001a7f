// Stand-in for CameraX's EncoderImpl.SurfaceInput under its renamed name.
package encoder;

/** Encoder input through a Surface. */
public class SurfaceSource implements EncoderInput {
}
