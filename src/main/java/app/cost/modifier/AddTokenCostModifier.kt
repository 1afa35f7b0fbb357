/*
 * Token cost modifier data made of an amount, a bySelf flag and an optional byPath string.
 * toString prints all three in data-class form.
 */
package app.cost.modifier

data class AddTokenCostModifier(public val bySelf: Boolean, public val amount: Double, public val byPath: String?) :
	TokenCostModifier {
	override fun toString(): String {
		val stringBuilder = StringBuilder().append("AddTokenCostModifier(").append("bySelf=").append(this.bySelf)
			.append(", ").append("amount=").append(this.amount).append(", ").append("byPath=").append(this.byPath)
			.append(")").toString()
		return stringBuilder
	}
}
