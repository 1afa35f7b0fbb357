/*
 * Maps sort-order strings to enum entries, with UNKNOWN__ catching any string not listed; the
 * companion builds the enum's schema type once, when the class loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class SortOrder(val rawValue: String) {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        /**
         * Leaves out UNKNOWN__, so only the two real orders are listed.
         */
        val knownEntries: List<SortOrder>
            get() = listOf(ASC, DESC)

        /**
         * Returns the entry whose raw value matches [rawValue], or [UNKNOWN__] if none does.
         */
        fun safeValueOf(rawValue: String): SortOrder {
            // Matching is exact and case-sensitive, so "asc" yields UNKNOWN__.
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }

        val type: q_2

        init {
            listOf("ASC", "DESC")
            type = q_2("SortOrder", listOf("ASC", "DESC"))
        }

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<SortOrder> {
            return knownEntries.toTypedArray()
        }
    }
}
