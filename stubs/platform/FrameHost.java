// Stand-in for androidx.compose.ui.platform.AndroidUiFrameClock's dispatcher (frame callbacks under a lock) under a renamed name.
package platform;

import java.util.ArrayList;
import java.util.List;

/**
 * callbacks: the frame callbacks waiting for the next frame, changed only while holding lock.
 */
public class FrameHost {
    public final Object lock = new Object();
    public final List<Object> callbacks = new ArrayList<>();
}
