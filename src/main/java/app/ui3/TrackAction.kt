/*
 * A single shared callback with the draw-scope, progress and tint signature for a track; it uses
 * none of its arguments.
 */
package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.graphics.IconTint
import app.units.DurationHolder

private object TrackAction : (DrawScope, DurationHolder, IconTint) -> Unit {

    override fun invoke(
        drawScope: DrawScope,
        progress: DurationHolder,
        iconColor: IconTint
    ) {
        // Draws nothing; the track is left empty
    }
}
