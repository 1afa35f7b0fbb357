/*
 * Maps each column of collection_pending_users_share to an enum constant holding its raw string,
 * with UNKNOWN__ as a fallback. The companion object holds the schema type descriptor, the known
 * constants and a lookup from raw string to constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/** update columns of table "collection_pending_users_share" */
enum class Collection_pending_users_share_update_column(
  val rawValue: String,
) {
  collectionId("collectionId"),
  createdAt("createdAt"),
  id("id"),
  inviteEmail("inviteEmail"),
  invitedByUserId("invitedByUserId"),
  userPermission("userPermission"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      // Known raw values; the resulting list is not used.
      listOf("collectionId", "createdAt", "id", "inviteEmail", "invitedByUserId", "userPermission")
    }

    val type = q_2("collection_pending_users_share_update_column", listOf("collectionId", "createdAt", "id", "inviteEmail", "invitedByUserId", "userPermission"))

    val knownEntries: List<Collection_pending_users_share_update_column>
      get() = listOf(collectionId,createdAt,id,inviteEmail,invitedByUserId,userPermission)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_pending_users_share_update_column> = knownEntries.toTypedArray()

    /**
     * Scans every constant's rawValue, so an unseen string such as "createdAtX" returns UNKNOWN__,
     * and "UNKNOWN__" itself matches that constant.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
