/*
 * Chains an outer MeasureNode with an inner IntrinsicMeasurer and reports each intrinsic size as
 * the sum of the two. MeasureModifier.chain builds one of these around its parent, so nested
 * chains add up every node's contribution.
 */
package ui.layout

import ui.unit.Density
import ui.unit.LayoutDirection

class CombinedMeasurer(
    val outer: MeasureNode,
    val inner: IntrinsicMeasurer,
) : IntrinsicMeasurer {

    override fun minIntrinsicWidth(density: Density): Int =
        outer.minIntrinsicWidth(density) + inner.minIntrinsicWidth(density)

    override fun minIntrinsicHeight(density: Density, constraintWidth: LayoutDirection): Int =
        outer.minIntrinsicHeight(density, constraintWidth) + inner.minIntrinsicHeight(density, constraintWidth)

    override fun maxIntrinsicWidth(density: Density, constraintHeight: LayoutDirection): Int =
        outer.maxIntrinsicWidth(density, constraintHeight) + inner.maxIntrinsicWidth(density, constraintHeight)

    override fun maxIntrinsicHeight(density: Density): Int =
        outer.maxIntrinsicHeight(density) + inner.maxIntrinsicHeight(density)

    override fun equals(other: Any?): Boolean =
        other === this ||
            (other is CombinedMeasurer && other.outer == outer && other.inner == inner)

    override fun hashCode(): Int {
        // The hash combines the outer node's measurer hash with the inner hash as inner * 31 +
        // measurer. For example, an inner hash of 2 and a measurer hash of 5 give 67.
        val result = outer.measurer.hashCode()
        return inner.hashCode() * 31 + result
    }

    override fun toString(): String = "($outer + $inner)"
}
