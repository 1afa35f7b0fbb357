/*
 * Maps the model_assets column names a query can select to enum constants, with UNKNOWN__ catching
 * any raw value not listed here.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "model_assets"
 */
enum class Model_assets_select_column(val rawValue: String) {
    createdAt("createdAt"),
    id("id"),
    meshUrl("meshUrl"),
    /**
     * Named name_ in Kotlin, but its rawValue stays "name", and that raw string is what matches
     * the server.
     */
    name_("name"),
    teamId("teamId"),
    thumbnailUrl("thumbnailUrl"),
    updatedAt("updatedAt"),
    userId("userId"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The type's value list leaves out UNKNOWN__, as knownEntries does.
         */
        val type: EnumType = EnumType("model_assets_select_column", listOf("createdAt", "id", "meshUrl", "name", "teamId", "thumbnailUrl", "updatedAt", "userId"))

        val knownEntries: List<Model_assets_select_column>
            get() = listOf(
                createdAt, 
                id, 
                meshUrl, 
                name_, 
                teamId, 
                thumbnailUrl, 
                updatedAt, 
                userId
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Model_assets_select_column> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): Model_assets_select_column {
            // Searches every constant, UNKNOWN__ included, and returns UNKNOWN__ for any unmatched
            // string rather than throwing.
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
