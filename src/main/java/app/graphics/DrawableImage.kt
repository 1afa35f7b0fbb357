/*
 * Adapts a Drawable to the Image contract. Size comes from the drawable's width and height
 * helpers, drawing delegates to Drawable.draw with whatever bounds the drawable already has, and
 * the image is never shareable.
 */
package app.graphics

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import drawing.height
import drawing.width

class DrawableImage(val drawable: Drawable) : Image {

    // Estimated as four bytes per pixel; a negative product counts as zero.
    override val intrinsicSizeBytes: Long
        get() = (drawable.width * 4L * drawable.height).coerceAtLeast(0L)

    override val intrinsicWidth: Int get() = drawable.width
    override val intrinsicHeight: Int get() = drawable.height

    override val shareable: Boolean get() = false

    override fun drawOn(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is DrawableImage && drawable == other.drawable
    }

    /**
     * Adds the hash of the constant false flag, so the formula mirrors BitmapImage's hashing with
     * the opposite flag.
     */
    override fun hashCode(): Int = drawable.hashCode() * 31 + false.hashCode()

    override fun toString(): String = "DrawableImage(drawable=$drawable, shareable=false)"
}
