// Stand-in for androidx.camera.video.Recorder.RecordingRecord under its renamed name (f0 = the event listener).
package Q;

/** One recording in progress; f0 hears its events. */
public class h {
    public final O1.a_2 f0;

    public h(O1.a_2 eventListener) {
        this.f0 = eventListener;
    }
}
