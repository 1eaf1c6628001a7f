// Stand-in for media3's CeaOutputBuffer (a SubtitleOutputBuffer) under its renamed name.
package events;

/** An output buffer that knows who releases it (callback). */
public class DispatchPostFlingContinuation extends StartCameraContinuation {
    public Object callback;
}
