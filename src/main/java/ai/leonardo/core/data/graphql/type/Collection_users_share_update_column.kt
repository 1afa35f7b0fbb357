/*
 * Lists the collection_users_share columns an upsert may overwrite, with UNKNOWN__ catching any
 * string the client does not recognise. The companion builds the schema EnumType once, on first
 * access, and converts raw strings back to entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_users_share_update_column(val rawValue: String) {
    collectionId("collectionId"),

    createdAt("createdAt"),

    id("id"),

    invitedByUserId("invitedByUserId"),

    isTeamContext("isTeamContext"),

    userEmail("userEmail"),

    userId("userId"),

    userPermission("userPermission"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            listOf("collectionId", "createdAt", "id", "invitedByUserId", "isTeamContext", "userEmail", "userId",
                "userPermission")
            // Holds the eight real column names in declaration order; UNKNOWN__ is excluded, so it
            // is never offered as a valid value.
            type = q_2("collection_users_share_update_column", listOf("collectionId", "createdAt", "id", "invitedByUserId", "isTeamContext", "userEmail", "userId", "userPermission"))
        }

        fun knownValues(): Array<Collection_users_share_update_column> {
            return Collection_users_share_update_column.knownEntries.toTypedArray()
        }

        /**
         * A fresh eight-element list on each read, matching the names given to the type, without
         * UNKNOWN__.
         */
        val knownEntries: List<Collection_users_share_update_column>
            get() = listOf(
                collectionId,
                createdAt,
                id,
                invitedByUserId,
                isTeamContext,
                userEmail,
                userId,
                userPermission,
            )
        /**
         * Compares rawValue exactly, checking every entry in declaration order. "userId" gives
         * userId, while "userid" or a misspelt name gives UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: String): Collection_users_share_update_column {
            return Collection_users_share_update_column.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
