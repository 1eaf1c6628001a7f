package app.camera

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/** Turns analysis frames into JPEGs for the live stream, reusing one pixel buffer. */
class FrameBuffer {
    /**
     * Shared across calls, so calls on one FrameBuffer must not overlap.
     */
    private var pixels = IntArray(0)

    /** The frame as a JPEG: its YUV_420_888 planes converted to RGB (BT.601), then compressed. */
    fun toJpeg(image: ImageProxy, quality: Int = 70): ByteArray {
        val w = image.width
        val h = image.height
        // Reallocates only when the frame size changes; for example, 640×480 needs 307,200 ints.
        if (pixels.size != w * h) pixels = IntArray(w * h)
        val (y, u, v) = image.planes
        for (row in 0 until h) {
            for (col in 0 until w) {
                // Limited-range BT.601: luma is offset by 16 and chroma by 128 before the matrix.
                val luma = (y.buffer.get(row * y.rowStride + col * y.pixelStride).toInt() and 0xFF) - 16
                // Chroma is subsampled 2×2, so four luma pixels share one U and one V sample.
                val chroma = (row / 2) * u.rowStride + (col / 2) * u.pixelStride
                val cb = (u.buffer.get(chroma).toInt() and 0xFF) - 128
                val cr = (v.buffer.get((row / 2) * v.rowStride + (col / 2) * v.pixelStride).toInt() and 0xFF) - 128
                // Clamped because the matrix can leave 0..255 near the range edges.
                val r = (1.164f * luma + 1.596f * cr).toInt().coerceIn(0, 255)
                val g = (1.164f * luma - 0.392f * cb - 0.813f * cr).toInt().coerceIn(0, 255)
                val b = (1.164f * luma + 2.017f * cb).toInt().coerceIn(0, 255)
                pixels[row * w + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }
}
