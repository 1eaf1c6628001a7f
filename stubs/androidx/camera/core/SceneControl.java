// Part of the camera stand-in: what the lens sees.
package androidx.camera.core;

/**
 * The scene in front of the stand-in camera: a still pattern of 40x40 blocks, in sixteen grey
 * levels 13 apart, that slides one level a frame while something moves. Frames of a still scene
 * are identical; while moving, every block of two successive frames differs by 39 or more.
 */
public final class SceneControl {
    private static final int BLOCK = 40;
    private static volatile boolean moving;
    /** How far the pattern has slid; changed only by the camera's clock on the main thread. */
    private static int phase;

    private SceneControl() {
    }

    /** Starts or stops movement in front of the lens. */
    public static void setMoving(boolean moving) {
        SceneControl.moving = moving;
    }

    /** The next frame's Y plane (rows packed): the pattern slides on first if the scene moves. */
    static byte[] nextLuma(int width, int height) {
        if (moving) {
            phase = (phase + 1) % 16;
        }
        byte[] luma = new byte[width * height];
        for (int y = 0; y < height; y++) {
            if (y % BLOCK != 0) {
                System.arraycopy(luma, (y - 1) * width, luma, y * width, width);
                continue;
            }
            for (int x = 0; x < width; x++) {
                int level = (x / BLOCK + 2 * (y / BLOCK) + 3 * phase) % 16;
                luma[y * width + x] = (byte) (16 + 13 * level);
            }
        }
        return luma;
    }
}
