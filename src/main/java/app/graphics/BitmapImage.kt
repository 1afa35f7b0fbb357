/*
 * Wraps an Android Bitmap as an Image that draws at the canvas origin, reports the bitmap's pixel
 * size and estimates its memory footprint. It always declares itself shareable. Equality, hashing
 * and toString all come from the wrapped bitmap plus that constant flag.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build

class BitmapImage(val bitmap: Bitmap) : Image {

    override val intrinsicSizeBytes: Long
        get() {
            // A recycled bitmap is rejected with IllegalStateException before any size is read.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }

            return try {
                bitmap.allocationByteCount
            } catch (_: Exception) {
                // When the allocation size cannot be read, the estimate is width times height
                // times bytes per pixel. For example, 100 x 50 in RGB_565 gives 5000 x 2 = 10000
                // bytes.
                val pixels = bitmap.width * bitmap.height
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565 -> 2
                    Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 8 else 4
                    else -> 4
                }
                pixels * bytesPerPixel
            }.toLong()
        }

    override val intrinsicWidth: Int get() = bitmap.width
    override val intrinsicHeight: Int get() = bitmap.height

    override val shareable: Boolean get() = true

    override fun drawOn(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BitmapImage && bitmap == other.bitmap
    }

    override fun hashCode(): Int = bitmap.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=true)"
}
