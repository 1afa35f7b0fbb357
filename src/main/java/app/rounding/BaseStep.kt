package app.rounding

import il.DowngradeInfo

/** Trace step holding the starting total. */
data class BaseStep(val label: String, val value: Double) : DowngradeInfo() {
    /**
     * Prints under the short name Base for trace output.
     */
    override fun toString(): String = "Base(label=$label, value=$value)"
}
