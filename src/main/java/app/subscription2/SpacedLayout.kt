/*
 * Measure policy for one child, chosen by kind. Kind 0 forces the child's height to spacing dp and
 * sizes itself to the child. Any other kind widens the child by spacing on each side and shifts it
 * left by that amount, so the child overflows the layout equally left and right.
 */
package app.subscription2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class SpacedLayout(
    val kind: Int,
    val spacing: Float,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        when (kind) {
            0 -> {
                val spacingPx = with(scope) { spacing.dp.roundToPx() }
                val placeable = measurable.measure(
                    constraints.copy(
                    minHeight = spacingPx,
                    maxHeight = spacingPx))
                // PlaceableLayout receives kind, which is 0 here, so the child is placed with
                // place at (0, 0).
                return scope.layout(
                    width = placeable.width,
                    height = placeable.height,
                    alignmentLines = emptyMap(),
                    placementBlock = PlaceableLayout(placeable, kind))
            }
            else -> {
                // For spacing 8 dp at density 2, spacingPx is 16. With maxWidth 300 the child may
                // be up to 332 wide, the layout reports 300, and OffsetLayout kind 3 places the
                // child at x = -16.
                val spacingPx = with(scope) { spacing.dp.roundToPx() }
                val placable = measurable.measure(
                    constraints.copy(
                    minWidth = constraints.minWidth + spacingPx * 2,
                    maxWidth = spacingPx * 2 + constraints.maxWidth)
                )
                return scope.layout(
                    width = constraints.maxWidth,
                    height = placable.height,
                    alignmentLines = emptyMap(),
                    placementBlock = OffsetLayout(spacingPx, 3, placable),
                )
            }
        }
    }
}
