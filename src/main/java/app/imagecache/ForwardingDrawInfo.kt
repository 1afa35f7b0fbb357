/*
 * Immutable snapshot of the wrapped painter, optional size, alpha and color filter that
 * ForwardingPainter hands to its draw callback.
 */
package app.imagecache

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

data class ForwardingDrawInfo(
    val painter: Painter,
    val destSize: Size?,
    val alpha: Float,
    val colorFilter: ColorFilter?
)
