package ai.leonardo.core.data.graphql.type

import app.lists.TraceUtils
import app.lazy.MarkerAnnotation
import rn.EnumType

/**
 * UNKNOWN__ is the fallback for unmatched raw values and is left out of knownEntries.
 */
enum class Loras_categories_constraint(val rawValue: String) {
    loras_categories_pkey("loras_categories_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        init {
            TraceUtils.singletonListOf("loras_categories_pkey")
        }

        val type = EnumType()

        /**
         * Rebuilt on every access; holds only loras_categories_pkey, never UNKNOWN__.
         */
        val knownEntries: List<Loras_categories_constraint>
            get() = TraceUtils.singletonListOf(
                loras_categories_pkey
            )

        @MarkerAnnotation
        fun knownValues() = knownEntries.toTypedArray()

        /**
         * Exact, case-sensitive match on rawValue; any other string, empty included, yields
         * UNKNOWN__ instead of throwing.
         */
        @Suppress("unused")
        fun safeValueOf(rawValue: String) =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
