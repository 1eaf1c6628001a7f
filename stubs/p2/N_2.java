// Stand-in for androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig under its renamed name.
package p2;

/**
 * The configuration an audio track was opened with.
 */
public class N_2 {
}
