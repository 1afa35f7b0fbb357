/*
 * Names the "generation_notes" columns that the update_columns list of
 * Generation_notes_on_conflict may overwrite, each with its raw GraphQL string; the companion
 * object gives the Apollo EnumType and a raw-string lookup that falls back to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * update columns of table "generation_notes"
 */
enum class Generation_notes_update_column(val rawValue: String) {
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
            // Only the six real names are listed here, so UNKNOWN__ is not part of the schema
            // type.
            type = EnumType("generation_notes_update_column", listOf("createdAt", "failureReason", "generationId", "id", "notePayload", "noteType"))
        }

        val knownEntries: List<Generation_notes_update_column>
            get() = listOf(
                createdAt,
                failureReason,
                generationId,
                id,
                notePayload,
                noteType)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_notes_update_column> = knownEntries.toTypedArray()

        /**
         * This scans entries for an exact rawValue match, so an unlisted string such as
         * "updatedAt" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generation_notes_update_column = Generation_notes_update_column.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    }
}
