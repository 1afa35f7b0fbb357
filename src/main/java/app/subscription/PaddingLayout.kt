/*
 * Compose measure policy, called with the scope, the child and the incoming constraints, whose
 * behaviour is chosen by mode. Mode 0 forces the child's height to exactly the padding in pixels
 * and keeps the child's own width. Any other mode measures the child wider by the padding on each
 * side, then reports only the incoming max width. The wider child therefore spills past the
 * layout's edges, and the offset placement block positions it using the pixel padding.
 */
package app.subscription

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.tasks.LayoutBlockFunction
import app.tasks.PlacementOffsetBlock

class PaddingLayout(
    val mode: Int,
    val paddingDp: Float
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = when (mode) {

        0 -> {
            // Fixes the child's height to the padding size
            val paddingPx = with(measureScope) { paddingDp.dp.roundToPx() }

            val placeable = measurable.measure(
                constraints.copy(
                    minHeight = paddingPx,
                    maxHeight = paddingPx
                )
            )

            measureScope.layout(
                placeable.width,
                placeable.height,
                alignmentLines = emptyMap(),
                placementBlock = LayoutBlockFunction(placeable, 7)
            )
        }

        else -> {
            // Measures the child wider by the padding on both sides, but reports the incoming max width
            val paddingPx = with(measureScope) { paddingDp.dp.roundToPx() }

            // Both bounds grow by twice the padding; for example 8dp at density 2 gives 16px, so
            // 0..300 becomes 32..332.
            val inflatedMinWidth = constraints.minWidth + paddingPx * 2
            val inflatedMaxWidth = paddingPx * 2 + constraints.maxWidth

            val inflatedConstraints = constraints.copy(
                minWidth = inflatedMinWidth,
                maxWidth = inflatedMaxWidth
            )

            val placeable = measurable.measure(inflatedConstraints)
            // Reporting the original max width rather than the placeable's width keeps the
            // parent's view at 300 in the example, while the 332-wide child overflows by 16px per
            // side.
            val finalWidth = constraints.maxWidth
            val finalHeight = placeable.height

            measureScope.layout(
                finalWidth,
                finalHeight,
                alignmentLines = emptyMap(),
                placementBlock = PlacementOffsetBlock(paddingPx, 5, placeable)
            )
        }
    }
}
