/*
 * Holds the running total that modifiers change in place, and logs each change only when a step
 * list is supplied.
 */
package app.rounding

import il.DowngradeInfo

/** Running cost total with an optional list of trace steps. */
class CostTrace(var total: Double, baseLabel: String, steps: ArrayList<DowngradeInfo>?) {
    val steps: MutableList<DowngradeInfo>? = steps

    init {
        steps?.add(BaseStep(baseLabel, total))
    }
    /**
     * A floor only raises the total: 5 with floor 8 becomes 8, while 9 stays 9.
     */
    fun recordMax(label: String, floor: Double) {
        val before = total
        if (floor > total) total = floor
        steps?.add(MaxStep(label, floor, before, total))
    }
    fun recordSkip(label: String, reason: String) {
        steps?.add(SkipStep(label, reason))
    }
}
