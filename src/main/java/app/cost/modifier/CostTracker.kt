/*
 * Keeps a running cost total and logs each change, with the totals before and after it, into an
 * optional list.
 */
package app.cost.modifier

import app.util2.AppUtils

/**
 * A null entries list turns logging off, but the total still updates.
 */
class CostTracker(var total: Double, label: String, entries: ArrayList<AppUtils>?) {
  val entries: MutableList<AppUtils>? = entries

  init {
    entries?.add(BaseModifier(label, total))
  }

  fun add(label: String, amount: Double) {
    val before = total
    val after = before + amount
    total = after
    entries?.add(AddModifier(label, amount, before, after))
  }

  fun max(label: String, floor: Double) {
    val before = total
    // Only raises the total: 5 with floor 8 becomes 8, while 9 stays 9.
    if (floor > before) total = floor
    entries?.add(MaxModifier(label, floor, before, total))
  }

  fun multiply(label: String, factor: Double) {
    val before = total
    val result = before * factor
    total = result
    entries?.add(CostMultiply(label, factor, before, result))
  }

  /**
   * Leaves the total unchanged.
   */
  fun skip(label: String, reason: String) {
    entries?.add(CostSkip(label, reason))
  }
}
