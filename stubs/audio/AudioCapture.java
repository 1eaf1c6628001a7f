// Stand-in for CameraX's AudioSource (state and callback) under its renamed name.
package audio;

import java.util.concurrent.Executor;

import common.RecordingCallback;

/** The audio source's state and its callback with executor. */
public class AudioCapture {

    /** InternalState: CONFIGURED, STARTED, RELEASED. */
    public enum State { CONFIGURED, STARTED, RELEASED }

    public State state = State.CONFIGURED;
    public Executor callbackExecutor;
    public RecordingCallback callback;
}
