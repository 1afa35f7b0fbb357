package app.rounding

import il.DowngradeInfo

/** Trace step for an addition to the running total. */
data class AddStep(val label: String, val amount: Double, val before: Double, val after: Double) : DowngradeInfo() {
    /**
     * Prints under the short name Add for trace output.
     */
    override fun toString(): String = "Add(label=$label, amount=$amount, before=$before, after=$after)"
}
