/*
 * Measures the four children at fixed sizes, ignoring incoming constraints. Both labels share one
 * width. The control is two labels plus the padding wide, and the thumb is one label plus the
 * padding wide. The thumb's x comes from the animated fraction, read here at measure time.
 */
package app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class SegmentedMeasurePolicy(
    private val height: Int,
    private val padding: Int,
    private val fractionState: State<Float>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val h = height
        val p = padding
        // With h 100, p 10 and label widths 60 and 80, labelWidth is max(60, 80, 90) = 90, the
        // control is 190 wide and the thumb 100.
        val labelWidth = maxOf(
            measurables[2].minIntrinsicWidth(h),
            measurables[3].minIntrinsicWidth(h),
            h - p
        )
        val totalWidth = 2 * labelWidth + p
        val indicator = measurables[0].measure(Constraints.fixed(totalWidth, h))
        val selector = measurables[1].measure(Constraints.fixed(labelWidth + p, h))
        val labelConstraints = Constraints.fixed(labelWidth, h)
        val label0 = measurables[2].measure(labelConstraints)
        val label1 = measurables[3].measure(labelConstraints)

        // Fraction 1 gives 90, putting the thumb's right edge at 190; toInt truncates
        // mid-animation values.
        val selectorOffset = (fractionState.value * labelWidth).toInt()
        return layout(totalWidth, h, emptyMap()) {
            SegmentPlacementBlock(
                indicator,
                selector,
                selectorOffset,
                label0,
                p / 2,
                label1,
                labelWidth
            ).invoke(this)
        }
    }
}
