/*
 * Measures four children into a row made of two equal columns plus padding, then hands them to a
 * TwoColumnPlacer, with the second child's x shifted by a stored fraction. It needs at least four
 * measurables.
 */
package app.ui.components
import ea.*

class ProgressLayoutPolicy(
    private val height: Int,
    private val padding: Int,
    private val fractionState: ea.v2_2<Float>,
) : androidx.compose.ui.layout.MeasurePolicy {
    override fun b(thisLayout: androidx.compose.ui.layout.MeasureScope, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long): androidx.compose.ui.layout.MeasureResult {
        // With height 40, padding 8 and J results of 20 and 30 for the third and fourth children,
        // the column width is max(20, max(30, 32)) = 32, and the total width is 72.
        val columnWidth = maxOf(measurables[2].J(height), maxOf(measurables[3].J(height), height - padding))
        val totalWidth = (columnWidth * 2) + padding
        val firstPlaceable = measurables[0].N(mk.b0_2.n(totalWidth, height))
        val secondPlaceable = measurables[1].N(mk.b0_2.n(columnWidth + padding, height))
        val columnConstraints = mk.b0_2.n(columnWidth, height)
        val thirdPlaceable = measurables[2].N(columnConstraints)
        val fourthPlaceable = measurables[3].N(columnConstraints)
        // A fraction of 0.5 with column width 32 puts the second child at x 16.
        val fractionValue = (fractionState.value * columnWidth).toInt()
        val placer = TwoColumnPlacer(
            first = firstPlaceable, second = secondPlaceable,
            secondX = fractionValue, third = thirdPlaceable, thirdX = (padding / 2), fourth = fourthPlaceable,
            fourthX = columnWidth,
        )

        return thisLayout.s0(totalWidth, height, emptyMap(), placer)
    }
}
