/*
 * Maps the column names of "collection_teams_share" that an update may set to enum constants, each
 * holding the exact raw string used in GraphQL. Lookup by string goes through safeValueOf, which
 * falls back to UNKNOWN__ instead of throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_teams_share_update_column(
    val rawValue: String,
) {
    collectionId("collectionId"),
    createdAt("createdAt"),
    id("id"),
    invitedByUserId("invitedByUserId"),
    teamId("teamId"),
    teamPermission("teamPermission"),
    // Auto generated constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Collection_teams_share_update_column> =
            Collection_teams_share_update_column.knownEntries.toTypedArray()

        /**
         * Holds all six named constants but leaves out the UNKNOWN__ fallback.
         */
        val knownEntries: List<Collection_teams_share_update_column>
            get() = listOf(
               collectionId,
               createdAt,
               id,
               invitedByUserId,
               teamId,
               teamPermission,
            	)

        fun safeValueOf(rawValue: String): Collection_teams_share_update_column {
            // Scans every entry in declaration order, so "teamId" yields teamId and "foo" yields
            // UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: Collection_teams_share_update_column.UNKNOWN__
        }

        init {
            // Known raw values; the list itself is not kept
            listOf("collectionId", "createdAt", "id", "invitedByUserId", "teamId", "teamPermission")
        }

        /**
         * Registers the GraphQL enum name with the six known raw values, without UNKNOWN__.
         */
        val type: q_2 = q_2("collection_teams_share_update_column", listOf("collectionId", "createdAt", "id", "invitedByUserId", "teamId", "teamPermission"))
    }
}
