/*
 * Maps the raw strings of a GraphQL enum to Kotlin entries, with UNKNOWN__ absorbing any string
 * not listed, so safeValueOf never throws on values it does not know.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Collection_user_effective_permissions_update_column(
   public val rawValue: String,
) {
  collectionId("collectionId"),
  id("id"),
  permission("permission"),
  permissionType("permissionType"),
  sourceCollectionId("sourceCollectionId"),
  userId("userId"),
  /**
   * Fallback for unmatched raw strings; it is left out of knownEntries and of the type's value
   * list.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    init {
      // Raw values of the known entries; the resulting list is not kept.
      listOf("collectionId", "id", "permission", "permissionType", "sourceCollectionId", "userId")
    }

    /**
     * Schema enum name paired with the six known raw values, UNKNOWN__ excluded.
     */
    public val type: q_2 = q_2("collection_user_effective_permissions_update_column", listOf("collectionId", "id", "permission", "permissionType", "sourceCollectionId", "userId"))

    /**
     * Builds a fresh list on every access, holding all entries except UNKNOWN__.
     */
    public val knownEntries: List<Collection_user_effective_permissions_update_column>
      get() = listOf(collectionId, id, permission, permissionType, sourceCollectionId, userId)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Collection_user_effective_permissions_update_column> = knownEntries.toTypedArray()

    /**
     * Linear, case-sensitive match over all entries: "userid" yields UNKNOWN__, while "userId"
     * yields userId.
     */
    public fun safeValueOf(rawValue: String): Collection_user_effective_permissions_update_column = entries.firstOrNull {
      it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
