/*
 * Records a base step as a label paired with its value.
 */
package app.cost.modifier

import app.cost.breakdown.CostModifier

data class BaseModifier(
    val label: String,
    val value: Double
) : CostModifier() {
    override fun toString(): String = "Base(label=$label, value=$value)"
}
