/*
 * Maps each updatable users column to its raw schema name, registers the set as the GraphQL enum
 * "users_update_column", and turns incoming strings back into constants, with UNKNOWN__ catching
 * any name outside the known set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Users_update_column(val rawValue: String) {

    blocked("blocked"),
    createdAt("createdAt"),
    id("id"),
    lastSeen("lastSeen"),
    suspensionStatus("suspensionStatus"),
    updatedAt("updatedAt"),
    username("username"),

    // special case for enums that are not part of the schema, used as fallback.
    UNKNOWN__("UNKNOWN__")
    
;

    companion object {
        val type: q_2

        init {
            listOf("blocked", "createdAt", "id", "lastSeen", "suspensionStatus", "updatedAt", "username")
            type = q_2("users_update_column", listOf("blocked", "createdAt", "id", "lastSeen", "suspensionStatus", "updatedAt", "username"))
        }

        /**
         * Leaves out UNKNOWN__, and builds a new list on every read.
         */
        val knownEntries: List<Users_update_column>
            get() = listOf(blocked, createdAt, id, lastSeen, suspensionStatus, updatedAt, username)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Users_update_column> = knownEntries.toTypedArray()

        /**
         * Searches all entries, UNKNOWN__ included, so the string "UNKNOWN__" and any unmatched
         * string, such as "email", both yield UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Users_update_column =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
