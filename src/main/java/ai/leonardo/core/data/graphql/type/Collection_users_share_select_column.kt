package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "collection_users_share"
 */
enum class Collection_users_share_select_column(val rawValue: String) {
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
  isTeamContext("isTeamContext"),
  /**
   * column name
   */
  userEmail("userEmail"),
  /**
   * column name
   */
  userId("userId"),
  /**
   * column name
   */
  userPermission("userPermission"),
  /**
   * Fallback that safeValueOf returns for any raw string no member matches; never part of
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * A getter, so a new list is built on each read, holding every column except UNKNOWN__.
     */
    val knownEntries: List<Collection_users_share_select_column>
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
     * all the known enum values. This array allows to switch on the enum values
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_users_share_select_column> = knownEntries.toTypedArray()

    /**
     * Assigned once, in the init block below.
     */
    val type: q_2

    init {
      // the list of known raw values is built but not kept
      listOf("collectionId", "createdAt", "id", "invitedByUserId", "isTeamContext", "userEmail", "userId",
        "userPermission")
      type = q_2("collection_users_share_select_column", listOf("collectionId", "createdAt", "id", "invitedByUserId", "isTeamContext", "userEmail", "userId", "userPermission"))
    }

    /**
     * safely deserialize a raw string value to its corresponding enum member or UNKNOWN__ if the value is unknown to this version
     */
    fun safeValueOf(rawValue: String): Collection_users_share_select_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
