/*
 * Data holder for a token cost modifier made of a unit size, an amount, optional minimum units, a
 * byQuantity flag and optional rounding.
 */
package app.cost.modifier

import app.model.Utils

data class AddPerUnitTokenCostModifier(
	public val unit: Double,
	public val amount: Double,
	public val minUnits: Double?,
	public val byQuantity: Boolean,
	public val rounding: RoundingConfig?,
) : TokenCostModifier {
	/**
	 * Utils.buildDoubleString starts a builder from the unit value and the two label strings, and
	 * the remaining fields are appended to it.
	 */
	override fun toString(): String {
		return Utils.buildDoubleString(
			this.unit,
			"AddPerUnitTokenCostModifier(unit=",
			", amount="
		).append(this.amount).append(", minUnits=").append(this.minUnits).append(", byQuantity=")
			.append(this.byQuantity).append(", rounding=").append(this.rounding).append(")").toString()
	}
}
