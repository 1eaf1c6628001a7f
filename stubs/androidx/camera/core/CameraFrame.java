// Part of the camera stand-in: one frame as an ImageProxy (YUV_420_888 layout, flat chroma).
package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * A frame of the stand-in camera: its Y plane (one byte a pixel, rows packed) and U and V planes
 * at half size, all 128. Each receiver gets its own proxy over the shared, unchanging bytes.
 */
final class CameraFrame implements ImageProxy {
    private static final byte[] CHROMA = flatChroma();

    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private volatile boolean closed;

    CameraFrame(byte[] luma, int width, int height) {
        this.width = width;
        this.height = height;
        this.planes = new PlaneProxy[] {
            new Plane(ByteBuffer.wrap(luma).asReadOnlyBuffer(), width),
            new Plane(ByteBuffer.wrap(CHROMA).asReadOnlyBuffer(), width / 2),
            new Plane(ByteBuffer.wrap(CHROMA).asReadOnlyBuffer(), width / 2),
        };
    }

    private static byte[] flatChroma() {
        byte[] chroma = new byte[(StandInCamera.WIDTH / 2) * (StandInCamera.HEIGHT / 2)];
        java.util.Arrays.fill(chroma, (byte) 128);
        return chroma;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** Whether the receiver has given the frame back. */
    boolean isClosed() {
        return closed;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes.clone();
    }

    /** A packed plane: one byte a pixel. */
    private static final class Plane implements PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;

        Plane(ByteBuffer buffer, int rowStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
