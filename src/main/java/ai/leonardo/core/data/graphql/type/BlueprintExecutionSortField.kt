/*
 * Converts sort-field strings to enum constants and falls back to UNKNOWN__ for anything
 * unrecognised; CREATED_AT is the only real entry.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic

import com.apollographql.apollo.api.EnumType

// Sortable fields on GraphQL blueprint execution.
public enum class BlueprintExecutionSortField(val rawValue: String) {
    CREATED_AT("CREATED_AT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * A new list is built on every read, and UNKNOWN__ is left out, so callers offering
         * choices see only CREATED_AT.
         */
        public val knownEntries: List<BlueprintExecutionSortField>
            get() = listOf(CREATED_AT)

        @JvmStatic
        public fun knownValues(): Array<BlueprintExecutionSortField> = knownEntries.toTypedArray()

        /**
         * An empty string also returns UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): BlueprintExecutionSortField = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        init {
            // Raw values of the known entries; the list is built and discarded.
            listOf("CREATED_AT")
        }

        public val type: EnumType = EnumType("BlueprintExecutionSortField", listOf("CREATED_AT"))
    }
}
