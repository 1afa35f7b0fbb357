/*
 * Supplies one shared, stateless instance of the three-argument draw callback, so callers reuse it
 * instead of creating a new lambda.
 */
package app.ui.action

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws nothing for a tick of the track.
object TrackLambda : (DrawScope, Offset, Color) -> Unit {

    override fun invoke(
        drawScope: DrawScope,
        offset: Offset,
        color: Color,
    ) {
    }
}
