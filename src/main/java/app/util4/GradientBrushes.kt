/*
 * Turns the design system's gradient description (app.theme.GradientSpec) into a Compose Brush, for
 * backgrounds, borders and text drawn with a gradient.
 */
package app.util4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.theme.GradientDirection
import app.theme.GradientSpec

/** A linear gradient through this spec's colour stops, along its direction. */
fun GradientSpec.toBrush(): Brush {
    val (start, end) = when (angle) {
        // Infinite offsets are replaced by the draw size in Compose's linearGradient. DIAGONAL
        // therefore runs from the bottom left to the top right, and VERTICAL from the bottom to
        // the top.
        GradientDirection.DIAGONAL -> Offset(0f, Float.POSITIVE_INFINITY) to Offset(Float.POSITIVE_INFINITY, 0f)
        GradientDirection.VERTICAL -> Offset(0f, Float.POSITIVE_INFINITY) to Offset(0f, 0f)
    }
    return Brush.linearGradient(
        *colorStops.toTypedArray(),
        start = start,
        end = end,
    )
}
