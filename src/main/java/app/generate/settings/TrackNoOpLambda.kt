/*
 * Stateless track-drawing callback that ignores its scope, offset and colour and draws nothing.
 */
package app.generate.settings

import drawing.DrawScope
import geometry.Offset
import graphics.Color

/**
 * Track drawing callback that draws nothing.
 */
object TrackNoOpLambda : Function3<DrawScope, Offset, Color, Unit> {

    override fun invoke(p1: DrawScope, p2: Offset, p3: Color) = Unit
}
