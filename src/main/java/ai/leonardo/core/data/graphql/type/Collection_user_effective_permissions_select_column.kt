/*
 * Maps the six selectable effective-permission column names to enum constants, falling back to
 * UNKNOWN__ for anything else.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Collection_user_effective_permissions_select_column(
  public val rawValue: String,
) {
  collectionId("collectionId"),
  id("id"),
  permission("permission"),
  permissionType("permissionType"),
  sourceCollectionId("sourceCollectionId"),
  userId("userId"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    init {
      // The known raw values are listed here but not stored
      listOf("collectionId", "id", "permission", "permissionType", "sourceCollectionId",
          "userId")
    }

    public val type: q_2 = q_2("collection_user_effective_permissions_select_column", listOf("collectionId", "id", "permission", "permissionType", "sourceCollectionId", "userId"))

    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Collection_user_effective_permissions_select_column> = knownEntries.toTypedArray()

    /**
     * Matching on rawValue is exact, so "collectionid" in lower case gives UNKNOWN__ rather than
     * collectionId.
     */
    public fun safeValueOf(rawValue: String): Collection_user_effective_permissions_select_column =
        entries.firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so knownValues returns six elements while entries has seven. A new list
     * is built on every read.
     */
    public val knownEntries: List<Collection_user_effective_permissions_select_column>
      get() = listOf(collectionId, id, permission, permissionType, sourceCollectionId, userId)
  }
}
