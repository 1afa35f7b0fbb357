/*
 * Maps BlueprintSortField raw strings to enum constants, and safeValueOf falls back to UNKNOWN__
 * for any string outside the declared values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class BlueprintSortField(val rawValue: String) {
    CREATED_AT("CREATED_AT"),

    FEATURED_SORT_ORDER("FEATURED_SORT_ORDER"),

    RELEVANCE("RELEVANCE"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the three real values; UNKNOWN__ stays out of the schema type.
         */
        val type: q_2 = q_2("BlueprintSortField", listOf("CREATED_AT", "FEATURED_SORT_ORDER", "RELEVANCE"))

        val knownEntries: List<BlueprintSortField>
            get() = listOf(CREATED_AT, FEATURED_SORT_ORDER, RELEVANCE)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<BlueprintSortField> = knownEntries.toTypedArray()

        /**
         * Searches entries rather than knownEntries, so "UNKNOWN__" itself also maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BlueprintSortField = entries.firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
