/*
 * Holds multiply_from_dimensions settings: factorBelow applies when width times height is at most
 * threshold, with an optional minimum and rounding.
 */
package app.cost.modifier

data class MultiplyFromDimensionsModifier(
    val threshold: Double,
    val factorBelow: Double,
    val minimum: Double?,
    val rounding: RoundingConfig?
) : TokenCostModifier {
    override fun toString(): String =
        "MultiplyFromDimensionsTokenCostModifier(threshold=$threshold, factorBelow=$factorBelow, minimum=$minimum, rounding=$rounding)"
}
