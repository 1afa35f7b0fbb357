/*
 * Paints a filled rounded rectangle in the background colour, then strokes its outline in the
 * border colour with the same corner radius.
 */
package app.generate.settings

import drawing.DrawScope
import drawing.Stroke

/**
 * Draws a rounded background and then a rounded border on top of it.
 */
class BorderDrawLambda(
    val background: Long,
    val cornerRadius: Long,
    val borderColor: Long,
    val borderStroke: Stroke,
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        p1.drawRoundRect(color = background, cornerRadius = cornerRadius)
        p1.drawRoundRect(color = borderColor, cornerRadius = cornerRadius, style = borderStroke)
    }
}
