/*
 * A megapixel cost modifier built on the AppUtils base. It holds an amount and an optional
 * quantity factor, base minimum, minimum and rounding. The codec property returns the rounding,
 * and toString labels it Megapixel.
 */
package app.cost.modifier

import app.util.AppUtils

data class MegapixelCostModifier(
	public val amount: Double,
	public val quantityFactor: Double?,
	public val baseMinimum: Double?,
	public val minimum: Double?,
	public val rounding: RoundingConfig?,
) : AppUtils() {
	override val codec: RoundingConfig?
		get() {
			return this.rounding
		}

	override fun toString(): String {
		return "Megapixel(amount=" + this.amount + ", quantityFactor=" + this.quantityFactor + ", baseMinimum=" + this.baseMinimum + ", minimum=" + this.minimum + ", rounding=" + this.rounding + ")"
	}
}
