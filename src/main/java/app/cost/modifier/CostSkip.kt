/*
 * Records a cost step that was not applied, with its reason.
 */
package app.cost.modifier

import app.util2.AppUtils

data class CostSkip(val label: String, val reason: String) : AppUtils() {
  override fun toString(): String = "Skip(label=$label, reason=$reason)"
}
