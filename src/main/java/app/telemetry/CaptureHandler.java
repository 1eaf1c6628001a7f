package app.telemetry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Finishes one screenshot, once: either PixelCopy's answer or the timeout, whichever comes first.
 * On success the other windows are drawn over the copy and the JPEG is written to file on the bug
 * executor; the callback then gets the file, or null when the copy or the write failed.
 */
public final class CaptureHandler {
    public final AtomicBoolean done;
    public final Bitmap bitmap;
    public final View decorView;
    public final List<View> roots;
    public final File file;
    public final Handler mainLooper;
    public final ScreenshotCallback callback;

    public CaptureHandler(AtomicBoolean done, Bitmap bitmap, View decorView, List<View> roots, File file,
                          Handler mainLooper, ScreenshotCallback callback) {
        this.done = done;
        this.bitmap = bitmap;
        this.decorView = decorView;
        this.roots = roots;
        this.file = file;
        this.mainLooper = mainLooper;
        this.callback = callback;
    }

    /** Completes the capture; calls after the first are ignored. */
    public void complete(boolean success) {
        // Only the first of PixelCopy's answer and the timeout gets past this check. The later one
        // returns without touching the bitmap, which may already be recycled.
        if (!done.compareAndSet(false, true)) {
            return;
        }
        if (!success) {
            bitmap.recycle();
            callback.invoke(new ScreenshotResult(null, false));
            return;
        }
        try {
            ViewInspector.Companion.drawOverlays(new Canvas(bitmap), decorView, roots);
        } catch (Throwable t) {
            // The copy is kept without the overlays.
        }
        // Compression and file writing run on the bug executor. From here on the bitmap is
        // recycled only in the finally block, after compress has run.
        BugReporter.getExecutor().execute(() -> {
            File written = null;
            // The result of mkdirs is ignored. If the directory is missing, FileOutputStream
            // throws, the file is deleted and the callback gets a null file.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                    written = file;
                }
            } catch (Throwable t) {
                file.delete();
            } finally {
                bitmap.recycle();
            }
            // written stays null when compress returned false or the write threw. The flag is
            // always false on this path.
            callback.invoke(new ScreenshotResult(written, false));
        });
    }
}
