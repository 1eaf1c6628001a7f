// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl under its renamed name.
package X;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * A video/audio encoder: its state C (an R8-unboxed InternalState, ordinal + 1), the waiting
 * input-buffer completers l, the encoded data still open m, and the callback q run on executor r.
 */
public class C_2 {
    /** InternalState ERROR (ordinal 7, stored as 8). */
    static final int ERROR = 8;

    /** The log tag. */
    public final String a;
    /** The lock guarding q and r. */
    public final Object b = new Object();
    /** The internal state (ordinal + 1; t.q_2.h gives the ordinal). */
    public int C = 1;
    /** mAcquisitionQueue: completers waiting for an input buffer. */
    public final ArrayDeque<D1.i_2> l = new ArrayDeque<>();
    /** mEncodedDataSet: encoded data handed out and not yet closed. */
    public final HashSet<D_2> m = new HashSet<>();
    /** The encoder callback. */
    public o_2 q;
    /** The executor the callback runs on. */
    public Executor r;

    public C_2(String tag) {
        this.a = tag;
    }

    /** handleEncodeError(error, message, throwable): the encoder goes to ERROR. */
    public void b(int error, String message, Throwable throwable) {
        Log.e(a, "Encode error " + error + ": " + message, throwable);
        // This only logs and sets ERROR. CameraX's EncoderImpl also tells its callback of the
        // error.
        C = ERROR;
    }
}
