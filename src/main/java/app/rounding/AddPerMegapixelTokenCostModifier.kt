/*
 * Data holder for an amount and an optional rounding config, typed as a CostModifier.
 */
package app.rounding

data class AddPerMegapixelTokenCostModifier(
    val amount: Double,
    val rounding: RoundingConfig?,
) : CostModifier
