// Stand-in for androidx.camera.video.VideoRecordEvent under its renamed name.
package Q;

/** An event of a recording, told to the recording's listener. */
public class V_2 {
}
