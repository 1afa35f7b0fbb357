/*
 * Orders the video editor's motion controls and motion elements by name, ignoring case; the
 * editor's reducer sorts both lists with it when they arrive.
 */
package sorting

import app.model2.MotionControl as ModelRecord
import java.util.Locale

/**
 * Compares two motion entries by their names, lowercased with the root locale. Formerly kinds 7
 * (motion controls) and 8 (motion elements) of [SortComparator]; both kinds use the same key.
 */
internal class MotionNameComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Lowercasing with the root locale makes the name order case-insensitive and the same on
        // every device locale. Kind 8 uses the identical key.
        7 -> compareValues((a as ModelRecord).name.lowercase(Locale.ROOT), (b as ModelRecord).name.lowercase(Locale.ROOT))
        8 -> compareValues((a as ModelRecord).name.lowercase(Locale.ROOT), (b as ModelRecord).name.lowercase(Locale.ROOT))
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
