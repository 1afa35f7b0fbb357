package ai.leonardo.core.data.graphql.type


import com.apollographql.apollo.api.EnumType as q_2

/** select columns of table "teams_metadata" */
enum class Teams_metadata_select_column(val rawValue: kotlin.String) {
    /** column name */
    createdAt("createdAt"),
    /** column name */
    deprecated("deprecated"),
    /** column name */
    id("id"),
    /** column name */
    metadata("metadata"),
    /** column name */
    teamId("teamId"),
    /** An enum value that is not known (yet) */
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Excludes UNKNOWN__. The getter builds a new list on every read, so cache it in hot
         * paths.
         */
        val knownEntries: List<Teams_metadata_select_column>
            get() = listOf(createdAt, deprecated, id, metadata, teamId)

        /**
         * Values that are already known to the client
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Teams_metadata_select_column> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: kotlin.String): Teams_metadata_select_column {
            // Exact, case-sensitive match over all entries, so the raw string "UNKNOWN__" also
            // maps to UNKNOWN__.
            val foundKnownType = entries.find {
                it.rawValue == rawValue
            }

            // A string that matches no entry yields UNKNOWN__ instead of throwing, as valueOf
            // would.
            return foundKnownType ?: UNKNOWN__
        }

        val type: q_2 = q_2("teams_metadata_select_column", listOf("createdAt", "deprecated", "id", "metadata", "teamId"))
    }
}
