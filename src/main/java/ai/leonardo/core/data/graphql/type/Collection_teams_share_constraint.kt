package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * A type representing the enum `collection_teams_share_constraint`
 *
 * primary key or unique constraint on table "collection_teams_share"
 */
enum class Collection_teams_share_constraint(
  val rawValue: String
) {
  collection_teams_share_collectionId_teamId_key("collection_teams_share_collectionId_teamId_key"),
  collection_teams_share_pkey("collection_teams_share_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType

    init {
      // The list of known raw values is built but not kept.
      listOf("collection_teams_share_collectionId_teamId_key",
          "collection_teams_share_pkey")
      type = EnumType("collection_teams_share_constraint", listOf("collection_teams_share_collectionId_teamId_key", "collection_teams_share_pkey"))
    }

    /**
     * Excludes UNKNOWN__, and builds a new list on every access.
     */
    val knownEntries: List<Collection_teams_share_constraint>
      get() = listOf(
          collection_teams_share_collectionId_teamId_key,
          collection_teams_share_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_teams_share_constraint> = knownEntries.toTypedArray()

    /**
     * Unmatched raw values map to UNKNOWN__ rather than throwing. Because entries includes
     * UNKNOWN__, the string "UNKNOWN__" also maps to it.
     */
    fun safeValueOf(rawValue: String): Collection_teams_share_constraint = entries.find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
