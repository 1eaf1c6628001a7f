// Stand-in for media3's DecoderReuseEvaluation under its renamed name.
package playback;

/** Whether a decoder could be reused for a new format; the code only passes it on. */
public class ReuseEvaluation {
}
