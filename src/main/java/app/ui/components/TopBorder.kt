/*
 * Draws a line along the top edge of what it is drawn behind: the border over the app's bottom
 * bar.
 */
package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** A draw callback drawing a [widthDp] dp line of [color] along the top edge. */
class TopBorder(val widthDp: Int, val color: Color) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val stroke = widthDp.dp.toPx()
            drawLine(color, Offset(0f, stroke / 2), Offset(size.width, stroke / 2), stroke)
        }
    }
}
