package app.rounding

import il.DowngradeInfo

/** Trace step for raising the running total to a floor. */
data class MaxStep(val label: String, val floor: Double, val before: Double, val after: Double) : DowngradeInfo() {
    /**
     * Prints under the short name Max for trace output.
     */
    override fun toString(): String = "Max(label=$label, floor=$floor, before=$before, after=$after)"
}
