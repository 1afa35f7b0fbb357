/*
 * Holds multiply_ceil settings: the path of the reference value, the ratio rounded up against it,
 * and a rateFactor.
 */
package app.cost.modifier

data class MultiplyCeilModifier(
    val referencePath: String,
    val ratio: Double,
    val rateFactor: Double
) : TokenCostModifier {
    override fun toString(): String =
        "MultiplyCeilTokenCostModifier(referencePath=$referencePath, ratio=$ratio, rateFactor=$rateFactor)"
}
