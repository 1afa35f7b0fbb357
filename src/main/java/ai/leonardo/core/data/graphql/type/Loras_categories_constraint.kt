/*
 * Names the constraints a conflicting insert may target; UNKNOWN__ stands for any name this client
 * lacks.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Loras_categories_constraint(val rawValue: String) {
    loras_categories_pkey("loras_categories_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        init {
            listOf("loras_categories_pkey")
        }

        val type = EnumType("loras_categories_constraint", listOf("loras_categories_pkey"))

        /**
         * Leaves out UNKNOWN__, so only real constraint names are listed.
         */
        val knownEntries: List<Loras_categories_constraint>
            get() = listOf(
                loras_categories_pkey
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues() = knownEntries.toTypedArray()

        /**
         * Exact match on rawValue; any other string gives UNKNOWN__ rather than throwing.
         */
        @Suppress("unused")
        fun safeValueOf(rawValue: String) =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
