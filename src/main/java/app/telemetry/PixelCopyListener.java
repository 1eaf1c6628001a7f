package app.telemetry;

import android.view.PixelCopy;

/**
 * PixelCopy's answer handed to the capture: kind 0 completes it with success when the copy worked.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;
    public final CaptureHandler handler;

    public PixelCopyListener(int kind, CaptureHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        // Any result other than SUCCESS, including copy errors, completes the capture as failed.
        // kind is not read here.
        handler.complete(copyResult == PixelCopy.SUCCESS);
    }
}
