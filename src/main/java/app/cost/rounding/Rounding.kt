/*
 * Rounds a token cost with the rounding mode that a cost modifier or the base fee names.
 */
package app.cost.rounding

import app.cost.modifier.RoundingMode2
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Rounds [value] up for CEIL, down for FLOOR, and to the nearest whole number for ROUND, halves
 * going away from zero (2.5 gives 3.0, -2.5 gives -3.0).
 */
fun applyRounding(value: Double, mode: RoundingMode2): Double = when (mode) {
    RoundingMode2.CEIL -> ceil(value)
    RoundingMode2.FLOOR -> floor(value)
    RoundingMode2.ROUND -> if (value >= 0.0) floor(value + 0.5) else ceil(value - 0.5)
}
