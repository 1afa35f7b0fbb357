// Outline helper for the token-cost rounding: a cost rounded by the mode a modifier or the base
// fee names.
package app.collections

import app.rounding.RoundingMode
import kotlin.math.ceil
import kotlin.math.floor

/** The shared rounding step that the cost modifiers call. */
object CommonUtils {

    /**
     * [value] rounded up for CEIL, down for FLOOR, and to the nearest whole number for ROUND,
     * halves going away from zero (2.5 gives 3.0, -2.5 gives -3.0).
     */
    @JvmStatic
    fun roundByMode(value: Double, mode: RoundingMode): Double = when (mode) {
        RoundingMode.CEIL -> ceil(value)
        RoundingMode.FLOOR -> floor(value)
        RoundingMode.ROUND -> if (value >= 0.0) floor(value + 0.5) else ceil(value - 0.5)
    }
}

/** This value rounded by [mode], as [CommonUtils.roundByMode] rounds it. */
fun Double.roundByMode(mode: RoundingMode): Double = CommonUtils.roundByMode(this, mode)
