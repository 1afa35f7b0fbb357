/*
 * Token cost modifier data holding a per-megapixel amount and optional rounding settings.
 */
package app.cost.modifier

data class AddPerMegapixelTokenCostModifier(public val amount: Double, public val rounding: RoundingConfig?) :
	TokenCostModifier
