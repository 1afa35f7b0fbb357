/*
 * A fixed-amount cost modifier built on the AppUtils base. It exposes its rounding settings
 * through the overridden codec property, and toString labels it Fixed.
 */
package app.cost.modifier

import app.util.AppUtils

data class FixedCostModifier(public val amount: Double, public val rounding: RoundingConfig?) : AppUtils() {
	override val codec: RoundingConfig?
		get() {
			return this.rounding
		}

	override fun toString(): String {
		val stringBuilder = StringBuilder().append("Fixed(").append("amount=").append(this.amount).append(", ")
			.append("rounding=").append(this.rounding).append(")").toString()
		return stringBuilder
	}
}
