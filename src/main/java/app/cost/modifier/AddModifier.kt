/*
 * Records an addition step as a label, the amount added, and the before and after values.
 */
package app.cost.modifier

import app.cost.breakdown.CostModifier

data class AddModifier(
    val label: String,
    val amount: Double,
    val before: Double,
    val after: Double
) : CostModifier() {
    override fun toString(): String = "Add(label=$label, amount=$amount, before=$before, after=$after)"
}
