/*
 * Holds multiply settings; with bySelf, factor is an exponent on the path value, otherwise it is a
 * plain multiplier.
 */
package app.cost.modifier

data class MultiplyModifier(
    val bySelf: Boolean,
    val factor: Double?,
    val minimum: Double?,
    val rounding: RoundingConfig?
) : TokenCostModifier {
    override fun toString(): String =
        "MultiplyTokenCostModifier(bySelf=$bySelf, factor=$factor, minimum=$minimum, rounding=$rounding)"
}
