/*
 * Pairs a TokenCostModifier with a path string, and toString prints both in data-class form.
 */
package app.cost.modifier

data class ActiveModifier(public val path: String, public val modifier: TokenCostModifier) {
	override fun toString(): String {
		val stringBuilder = StringBuilder().append("ActiveModifier(").append("path=").append(this.path).append(", ")
			.append("modifier=").append(this.modifier).append(")").toString()
		return stringBuilder
	}
}
