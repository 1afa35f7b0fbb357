package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "collection_teams_share"
 */
enum class Collection_teams_share_select_column(
  val rawValue: String,
) {
  /**
   * column name
   */
  collectionId("collectionId"),

  /**
   * column name
   */
  createdAt("createdAt"),

  /**
   * column name
   */
  id("id"),

  /**
   * column name
   */
  invitedByUserId("invitedByUserId"),

  /**
   * column name
   */
  teamId("teamId"),

  /**
   * column name
   */
  teamPermission("teamPermission"),

  /**
   * An enum value was added to the server, but this client doesn't know about it
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // Known raw values; the list is built but not used.
      listOf("collectionId", "createdAt", "id", "invitedByUserId", "teamId", "teamPermission")
    }

    val type: EnumType = EnumType("collection_teams_share_select_column", listOf("collectionId", "createdAt", "id", "invitedByUserId", "teamId", "teamPermission"))

    /**
     * Leaves out UNKNOWN__ and builds a new list on every read.
     */
    val knownEntries: List<Collection_teams_share_select_column>
      get() = listOf(
          collectionId,
          createdAt,
          id,
          invitedByUserId,
          teamId,
          teamPermission
      )

    /**
     * Holds the same entries as knownEntries, so UNKNOWN__ is not included.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_teams_share_select_column> = knownEntries.toTypedArray()

    /**
     * Never throws: any raw value that matches no entry returns UNKNOWN__. The search covers all
     * entries, so "UNKNOWN__" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Collection_teams_share_select_column = Collection_teams_share_select_column.entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
