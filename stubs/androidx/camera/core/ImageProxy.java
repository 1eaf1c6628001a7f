// Stand-in for androidx.camera.core.ImageProxy (a device: see StandInCamera).
package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * One camera image, given to an analyzer; it must be closed when done with.
 */
public interface ImageProxy extends AutoCloseable {
    /** Gives the image back to the camera. */
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** The image's planes: Y, then U and V. */
    PlaneProxy[] getPlanes();

    /** One plane of an image. */
    interface PlaneProxy {
        /** Bytes between the starts of two rows. */
        int getRowStride();

        /** Bytes between two pixels of a row. */
        int getPixelStride();

        /** The plane's pixels. */
        ByteBuffer getBuffer();
    }
}
