/*
 * Measures one child with its height unbounded, then lays it out at the child's width and a capped
 * height. GridContentLambda receives this modifier, the placeable and that height to do the
 * placement. All four constructor values take part in equals and hashCode, so instances with equal
 * values compare equal and hash alike.
 */
package app.media3

import app.ui.GridContentLambda
import app.visibility.i0_2
import app.compose.lambda.b1_2
import app.compose.lambda.c1_2
import app.compose.lambda.j0_2
import app.compose.lambda.z0_2
import kotlin.math.min

class VerticalScrollModifier(
    val scrollerPosition: ParcelableFlag,
    val cursorOffset: Int,
    val transformedText: i0_2,
    val textLayoutResultProvider: () -> Any?
) : j0_2 {

    override fun d(
        measureScope: c1_2,
        measurable: z0_2,
        constraints: Long
    ): b1_2 {
        // The child may be as tall as it likes; the reported height is capped at the incoming max height.
        val childConstraints = jc.a_2.b(constraints, 0, 0, 0, Int.MAX_VALUE, 7)
        val placeable = measurable.U(childConstraints)

        val width = placeable.a
        // A 900-pixel child under a 600 max height reports 600, while a 400-pixel child reports
        // 400.
        val height = min(placeable.b, jc.a_2.h(constraints))

        return measureScope.q0(width, height, emptyMap(), GridContentLambda(this, placeable, height, 1))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollModifier) return false
        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, each step multiplying by 31, so equal
     * instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=$scrollerPosition, cursorOffset=$cursorOffset, transformedText=$transformedText, textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
