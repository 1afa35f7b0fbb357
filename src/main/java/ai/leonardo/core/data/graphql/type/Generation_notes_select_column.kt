/*
 * Each constant pairs a column of "generation_notes" with its raw GraphQL string; the companion
 * object wraps the six real names in an Apollo EnumType, lists the known constants and maps raw
 * strings back to constants, falling back to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "generation_notes"
 */
enum class Generation_notes_select_column(val rawValue: String) {
    createdAt("createdAt"),

    failureReason("failureReason"),

    generationId("generationId"),

    id("id"),

    notePayload("notePayload"),

    noteType("noteType"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType

        init {
            // raw names of the known values; the list itself is not kept
            listOf("createdAt", "failureReason", "generationId", "id", "notePayload", "noteType")
            type = EnumType("generation_notes_select_column", listOf("createdAt", "failureReason", "generationId", "id", "notePayload", "noteType"))
        }

        /**
         * This list is rebuilt on every read and leaves out UNKNOWN__, so it holds exactly the six
         * column constants.
         */
        val knownEntries: List<Generation_notes_select_column>
            get() = listOf(
                createdAt,
                failureReason,
                generationId,
                id,
                notePayload,
                noteType)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_notes_select_column> = knownEntries.toTypedArray()

        /**
         * The match on rawValue is exact and case-sensitive: "noteType" gives noteType, "NoteType"
         * gives UNKNOWN__, and no input throws.
         */
        fun safeValueOf(rawValue: String): Generation_notes_select_column = Generation_notes_select_column.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    }
}
