// Stand-in for CameraX's Encoder.EncoderInput under its renamed name.
package encoder;

/** Where an encoder takes its input from. */
public interface EncoderInput {
}
