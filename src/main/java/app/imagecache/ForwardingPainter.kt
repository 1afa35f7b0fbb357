/*
 * Wraps a painter and passes all drawing to a caller-supplied lambda, which receives a
 * ForwardingDrawInfo snapshot. applyAlpha and applyColorFilter rebuild that snapshot, and onDraw
 * passes the current one on, so the lambda decides how alpha and filter are applied. The intrinsic
 * size is the given size, or the wrapped painter's own when that is null.
 */
package app.imagecache

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class ForwardingPainter(
    private val painter: Painter,
    private val size: Size?,
    private val onDraw: DrawScope.(ForwardingDrawInfo) -> Unit
) : Painter() {
    private var alpha: Float = 1f
    private var colorFilter: ColorFilter? = null

    private var drawInfo: ForwardingDrawInfo = ForwardingDrawInfo(
        painter, size, alpha, colorFilter
    )

    override val intrinsicSize: Size
        get() = size ?: painter.intrinsicSize

    override fun DrawScope.onDraw() {
        onDraw(drawInfo)
    }

    /**
     * Returning true tells Compose the painter applies alpha itself, so it is not applied again
     * around onDraw; a changed value, 1f after a fade included, replaces the snapshot.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        if (alpha != this.alpha) {
            this.alpha = alpha
            drawInfo = ForwardingDrawInfo(
                painter, size, alpha, colorFilter
            )
        }
        return true
    }

    /**
     * Also returns true, leaving filtering to the lambda; a changed filter, null after a tint
     * included, replaces the snapshot.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        if (colorFilter != this.colorFilter) {
            this.colorFilter = colorFilter
            drawInfo = ForwardingDrawInfo(
                painter, size, alpha, colorFilter
            )
        }
        return true
    }
}
