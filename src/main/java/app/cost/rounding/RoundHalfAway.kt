/*
 * Rounding steps of the token-cost calculation that the configuration schema registry
 * (app.configuration2.SchemaRegistry) calls: halves away from zero for a cost's precision, and the
 * final rounding mode as an extension on the running total. roundHalfAway moved here out of
 * app/util's CommonUtilsLibraryCopies.
 */
package app.cost.rounding

import app.cost.modifier.RoundingMode2

/**
 * Rounds halves away from zero, unlike kotlin.math.round, which rounds halves to even. For
 * example, 2.5 gives floor(3.0) = 3.0, -2.5 gives ceil(-3.0) = -3.0, and 2.4 gives 2.0.
 */
fun roundHalfAway(value: Double): Double {
    return if (value >= 0.0) kotlin.math.floor(value + 0.5)
    else kotlin.math.ceil(value - 0.5)
}

/** This total rounded with [mode], as [applyRounding] does. */
fun Double.applyRounding(mode: RoundingMode2): Double = applyRounding(this, mode)
