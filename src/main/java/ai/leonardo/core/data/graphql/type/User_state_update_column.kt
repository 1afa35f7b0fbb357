/*
 * Maps the eight column names of user_state_update_column to enum constants, with UNKNOWN__ as a
 * catch-all; the companion builds the schema type from those same eight names, and safeValueOf
 * turns raw strings back into constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_state_update_column(val rawValue: String) {
    createdAt("createdAt"),
    id("id"),
    stateActive("stateActive"),
    stateJSON("stateJSON"),
    stateSchemaVersion("stateSchemaVersion"),
    stateType("stateType"),
    updatedAt("updatedAt"),
    userId("userId"),
    /**
     * Left out of both type and knownEntries, so it stands only for raw values that no other
     * constant matches.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: q_2

        init {
            listOf("createdAt", "id", "stateActive", "stateJSON", "stateSchemaVersion", "stateType",
                    "updatedAt", "userId")
            type = q_2("user_state_update_column", listOf("createdAt", "id", "stateActive", "stateJSON", "stateSchemaVersion", "stateType", "updatedAt", "userId"))
        }

        val knownEntries: List<User_state_update_column>
            get() = listOf(createdAt, id, stateActive, stateJSON, stateSchemaVersion, stateType,
                    updatedAt, userId)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_state_update_column> = knownEntries.toTypedArray()

        /**
         * Scans every constant, UNKNOWN__ included, comparing rawValue exactly: "userId" yields
         * userId, while "userid" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_state_update_column =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }

}
