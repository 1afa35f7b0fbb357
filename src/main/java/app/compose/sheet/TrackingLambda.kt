/*
 * Supplies a draw callback that takes a DrawScope, an Offset and a Color and draws nothing, for
 * callers that need a no-op drawing function.
 */
package app.compose.sheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object TrackingLambda: (DrawScope, Offset, Color) -> Unit {

    override fun invoke(
        dialog: DrawScope,
        context: Offset,
        info: Color
    ) {
        // Intentionally draws nothing.
    }
}
