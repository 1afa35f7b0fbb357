/*
 * Maps each raw column string to an enum constant, and exposes a GraphQL enum type built from the
 * known names; any unmatched string resolves to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_pending_users_share_select_column(
    val rawValue: String
) {
    collectionId("collectionId"),

    createdAt("createdAt"),

    id("id"),

    inviteEmail("inviteEmail"),

    invitedByUserId("invitedByUserId"),

    userPermission("userPermission"),

    /**
     * An enum value that is not yet known to this SDK version.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            listOf("collectionId", "createdAt", "id", "inviteEmail", "invitedByUserId", "userPermission")
            // The values list leaves out UNKNOWN__, matching knownEntries.
            type = q_2("collection_pending_users_share_select_column", listOf("collectionId", "createdAt", "id", "inviteEmail", "invitedByUserId", "userPermission"))
        }

        /**
         * Builds a new list on each access.
         */
        val knownEntries: List<Collection_pending_users_share_select_column>
            get() = listOf(collectionId, createdAt, id, inviteEmail, invitedByUserId, userPermission)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Collection_pending_users_share_select_column> = knownEntries.toTypedArray()

        /**
         * Case-sensitive linear scan over all entries, UNKNOWN__ included; for example, "email"
         * matches nothing and yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Collection_pending_users_share_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
