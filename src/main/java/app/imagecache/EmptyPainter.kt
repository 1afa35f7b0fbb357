/*
 * Image with zero size and dimensions whose draw does nothing, used as the decoder's result.
 * Shareable is true, so one instance serves every result.
 */
package app.imagecache

import android.graphics.Canvas
import coil3.Image

object EmptyPainter : Image {
    override val size: Long
        get() = 0L

    override val width: Int
        get() = 0

    override val height: Int
        get() = 0

    override val shareable: Boolean
        get() = true

    override fun draw(canvas: Canvas) { }
}
