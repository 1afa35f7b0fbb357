/*
 * A drawing callback that takes a draw scope, an offset and a color and draws nothing. It fits
 * wherever such a function type is expected.
 */
package app.chip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object TrackHandler : (DrawScope, Offset, Color) -> Unit {

    override fun invoke(drawScope: DrawScope, offset: Offset, color: Color) {
        // Intentionally draws nothing.
    }
}
