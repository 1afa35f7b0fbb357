/*
 * Measures one child with the incoming constraints and reports the child's width with zero height.
 */
package app.subscription2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Reports zero height and shifts the single child left by half its height.
internal object CenteredLayoutPolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // single() throws unless exactly one child is given.
        val placeable = measurables.single().measure(constraints)

        return layout(placeable.width, 0) {
            // The offset uses height, not width: a 40 px tall child is placed at x = -20.
            placeable.placeRelative(x = -placeable.height / 2, y = 0)
        }
    }
}
