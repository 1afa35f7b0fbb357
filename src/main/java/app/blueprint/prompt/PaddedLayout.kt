/*
 * Measures a single child and reports its layout size, with `type` choosing the rule. Type 0
 * widens the child's width constraints by the padding on both sides. Any other type pins the
 * child's height to the padding.
 */
package app.blueprint.prompt

import app.blueprint.OffsetLayout
import app.placement.PlacementHandler
import ub.Constraints
import va.DensityScope
import va.Measurable

private class PaddedLayout(
    private val type: Int,
    private val padding: Float,
) : (DensityScope, Measurable, Constraints) -> Any {
    override fun invoke(scope: DensityScope, measurable: Measurable, constraints: Constraints): Any {
        // The padding is rounded to whole pixels once, and that value is used by both branches.
        val paddingPx = scope.roundToPx(padding)
        return when (type) {
            0 -> {
                // Measures the child wider by the padding on both sides, but reports the original max width
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = constraints.minWidth + paddingPx * 2,
                        maxWidth = paddingPx * 2 + constraints.maxWidth,
                    )
                )
                // The reported width ignores the widened measurement; with 8px padding and
                // maxWidth 300, the child may be up to 316 wide while this layout reports 300.
                scope.layout(constraints.maxWidth, placeable.height, emptyMap(), OffsetLayout(paddingPx, 3, placeable))
            }
            else -> {
                // Fixes the child's height to the padding
                val placeable = measurable.measure(constraints.copy(minHeight = paddingPx, maxHeight = paddingPx))
                // Reported size equals the child's, so the height is exactly `paddingPx`.
                scope.layout(placeable.width, placeable.height, emptyMap(), PlacementHandler(placeable, 15))
            }
        }
    }
}
