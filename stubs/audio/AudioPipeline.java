// Stand-in for CameraX's AudioSource (owner of an AudioStream) under its renamed name.
package audio;

/** Holds the audio stream. */
public class AudioPipeline {
    public final AudioStream stream;

    public AudioPipeline(AudioStream stream) {
        this.stream = stream;
    }
}
