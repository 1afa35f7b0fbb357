package app.rounding

import app.core.util.MiscUtils

/**
 * Running total of a cost computation. When `entries` is non-null, every step is recorded there
 * as a breakdown. The accumulator does **NOT** round anything; it just totals up values.
 */
class CostAccumulator(
    initial: Double,
    seedLabel: String,
    val entries: MutableList<app.core.util.MiscUtils>?,
) {
    var total: Double = initial

    init {
        // The seed is logged first, so every breakdown starts from the initial total.
        if (entries != null) {
            entries.add(BaseStep(seedLabel, initial))
        }
    }

    fun recordMax(label: String, floor: Double) {
        val before = total
        // The floor only ever raises the total, and the step is logged even when nothing changes.
        if (floor > before) {
            total = floor
        }
        if (entries != null) {
            entries.add(MaxStep(label, floor, before, total))
        }
    }

    fun recordSkip(label: String, reason: String) {
        // Skips never touch total, and with null entries they leave no trace.
        if (entries != null) {
            entries.add(SkipStep(label, reason))
        }
    }
}
