// Stand-in for the control that PlayerBase's forwarding constructor wraps (merged by R8 into PlayerBase's delegate), under a renamed name.
package app.media;

import android.graphics.Rect;

/** A control PlayerBase forwards to: listeners, format, frame rect, stream type and release. */
public interface BridgeController {
    void release();

    void addListener(AppState listener);

    AppState getCurrentFormat();

    Rect getFrameRect();

    void setListener(Sanitizer frameListener);

    void setStreamType(int codecType);
}
