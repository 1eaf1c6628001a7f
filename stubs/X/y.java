// Stand-in for androidx.camera.video.internal.BufferProvider (the encoder's byte-buffer input) under its renamed name.
package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** An encoder input that audio is written to; X holds its state observers and their executors. */
public class y {
    /** State observers, each with the executor it is told on. */
    public final Map<Object, Object> X = new LinkedHashMap<>();
}
