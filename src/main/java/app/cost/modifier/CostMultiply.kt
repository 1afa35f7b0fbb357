/*
 * Records a multiplication step in a cost breakdown, with the totals before and after it.
 */
package app.cost.modifier

import app.util2.AppUtils

data class CostMultiply(val label: String, val factor: Double, val before: Double, val after: Double) : AppUtils() {
  override fun toString(): String = "Mul(label=$label, factor=$factor, before=$before, after=$after)"
}
