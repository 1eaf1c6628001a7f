// Stand-in for androidx.camera.core.Preview (a device: see StandInCamera).
package androidx.camera.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * The preview use case: once bound with a surface provider it hands the provider a request
 * (an A.s0_2, which the app's preview view keeps), and draws each frame on the surface given in
 * answer, as a 16x12 grid of grey blocks. On unbinding, or on a new provider, the old request's
 * result listener is told the surface is no longer used (with the request in place of a result).
 */
public final class Preview extends UseCase {
    private static final int COLUMNS = 16;
    private static final int ROWS = 12;

    private final Paint paint = new Paint();
    private SurfaceProvider surfaceProvider;
    private A.s0_2 request;

    private Preview() {
    }

    /** Sets, or with null clears, the provider asked for the surface to draw on. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (isBound()) {
            requestSurface();
        }
    }

    @Override
    protected void onBound() {
        requestSurface();
    }

    @Override
    protected void onUnbound() {
        releaseRequest();
    }

    private void requestSurface() {
        releaseRequest();
        if (surfaceProvider != null) {
            request = new A.s0_2(new Size(StandInCamera.WIDTH, StandInCamera.HEIGHT));
            // Called on the current thread; CameraX calls the provider on the main thread by
            // default.
            surfaceProvider.onSurfaceRequested(request);
        }
    }

    private void releaseRequest() {
        A.s0_2 done = request;
        request = null;
        if (done == null || done.surface == null || done.resultListener == null) {
            return;
        }
        O1.a_2 listener = done.resultListener;
        Executor executor = done.resultExecutor;
        if (executor != null) {
            executor.execute(() -> listener.b(done));
        } else {
            listener.b(done);
        }
    }

    @Override
    protected void onFrame(ImageProxy frame) {
        Surface surface = request == null ? null : request.surface;
        if (surface == null || !surface.isValid()) {
            return;
        }
        Canvas canvas;
        try {
            canvas = surface.lockCanvas(null);
        } catch (IllegalArgumentException | Surface.OutOfResourcesException e) {
            // The surface went away between the check and the lock; this frame is not shown.
            return;
        }
        try {
            ImageProxy.PlaneProxy luma = frame.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            int cellWidth = frame.getWidth() / COLUMNS;
            int cellHeight = frame.getHeight() / ROWS;
            float scaleX = (float) canvas.getWidth() / frame.getWidth();
            float scaleY = (float) canvas.getHeight() / frame.getHeight();
            for (int row = 0; row < ROWS; row++) {
                for (int column = 0; column < COLUMNS; column++) {
                    int x = column * cellWidth + cellWidth / 2;
                    int y = row * cellHeight + cellHeight / 2;
                    int grey = buffer.get(y * luma.getRowStride() + x * luma.getPixelStride()) & 0xFF;
                    paint.setColor(Color.rgb(grey, grey, grey));
                    canvas.drawRect(column * cellWidth * scaleX, row * cellHeight * scaleY,
                            (column + 1) * cellWidth * scaleX, (row + 1) * cellHeight * scaleY, paint);
                }
            }
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
    }

    /** Builds a preview use case. */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    /** Gives the camera a surface for each of its requests. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
