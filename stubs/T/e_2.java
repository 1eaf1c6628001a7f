// Stand-in for androidx.camera.video.internal.audio.AudioStream.AudioStreamException under its renamed name.
package T;

/** The audio stream failed. */
public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
