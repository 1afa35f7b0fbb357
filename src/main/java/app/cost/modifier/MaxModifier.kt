/*
 * Records a floor step as a label, the floor, and the before and after values.
 */
package app.cost.modifier

import app.cost.breakdown.CostModifier

data class MaxModifier(
    val label: String,
    val floor: Double,
    val before: Double,
    val after: Double
) : CostModifier() {
    override fun toString(): String = "Max(label=$label, floor=$floor, before=$before, after=$after)"
}
