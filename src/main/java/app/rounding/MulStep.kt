package app.rounding

import il.DowngradeInfo

/** Trace step for a multiplication of the running total. */
data class MulStep(val label: String, val factor: Double, val before: Double, val after: Double) : DowngradeInfo() {
    /**
     * Prints under the short name Mul for trace output.
     */
    override fun toString(): String = "Mul(label=$label, factor=$factor, before=$before, after=$after)"
}
