/*
 * Lists the Generations metadata column names usable as update columns as Kotlin constants, with
 * UNKNOWN__ as a fallback for server values this client does not name.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generations_metadata_update_column(val rawValue: String) {
    createdAt("createdAt"),

    generationId("generationId"),

    metadata("metadata"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType

        init {
            listOf("createdAt", "generationId", "metadata")
            type = EnumType("generations_metadata_update_column", listOf("createdAt", "generationId", "metadata"))
        }

        val knownEntries: List<Generations_metadata_update_column>
            get() = listOf(createdAt, generationId, metadata)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generations_metadata_update_column> = knownEntries.toTypedArray()

        /**
         * Does a case-sensitive linear scan over all entries, so "createdAt" gives createdAt,
         * while "updatedAt" gives UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): Generations_metadata_update_column =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
