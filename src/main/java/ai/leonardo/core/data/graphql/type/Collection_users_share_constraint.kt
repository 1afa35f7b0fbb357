/*
 * Maps the GraphQL enum of share constraint names to Kotlin constants, with each constant's wire
 * string kept in rawValue so that lookups by string go through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_users_share_constraint(
    val rawValue: String
) {
    collection_users_share_collectionId_userId_key("collection_users_share_collectionId_userId_key"),
    collection_users_share_pkey("collection_users_share_pkey"),

    /**
     * UNKNOWN__ is not among the schema's values; safeValueOf returns it for any rawValue that
     * matches no other constant.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the two schema names, in the same order as knownEntries, and leaves UNKNOWN__ out.
         */
        val type: q_2 = q_2("collection_users_share_constraint", listOf("collection_users_share_collectionId_userId_key", "collection_users_share_pkey"))

        /**
         * The getter builds a new list on each access; knownEntries.size is 2, because UNKNOWN__
         * is left out.
         */
        val knownEntries: List<Collection_users_share_constraint>
            get() = listOf(
                collection_users_share_collectionId_userId_key,
                collection_users_share_pkey
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Collection_users_share_constraint> = knownEntries.toTypedArray()

        // Falls back to UNKNOWN__ for raw values this client does not know
        fun safeValueOf(rawValue: String): Collection_users_share_constraint =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
