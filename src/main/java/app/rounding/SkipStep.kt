package app.rounding

import il.DowngradeInfo

/** Trace step for a skipped modifier (with `reason`). */
data class SkipStep(val label: String, val reason: String) : DowngradeInfo() {
    /**
     * Prints under the short name Skip for trace output.
     */
    override fun toString(): String = "Skip(label=$label, reason=$reason)"
}
