/*
 * Measures its child with unbounded height but reports a height no larger than the constraints
 * allow, and hands that height and this modifier to the placement block.
 */
package app.ui4

public data class VerticalScrollLayoutModifier(
    public val scrollerPosition: ScrollerPosition,
    public val cursorOffset: Int,
    public val transformedText: nb.e0_2,
    public val textLayoutResultProvider: Function0<Any?>,
) : va.g0 {
    public override fun b(measure: va.y0_2, measurable: va.v0_2, constraints: Long): va.x0_2 {
        // Measure with unbounded height, then clamp the reported height to the constraints.
        val placeable = measurable.J(ub.a_2.a(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
        val height = placeable.b
        val maxHeight = ub.a_2.g(constraints)
        // Example: a child 500 tall under a 200 maximum reports 200; under an 800 maximum it
        // reports 500.
        val i = Math.min(height, maxHeight)
        val width = placeable.a
        val placement = f8.h1_2(this, placeable, i, 4)
        return measure.Q(width, i, emptyMap(), placement)
    }
}
