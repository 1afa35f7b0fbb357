package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * safeValueOf never throws: a raw string matching no constant, including "UNKNOWN__" itself,
 * yields UNKNOWN__.
 */
enum class Collection_pending_users_share_constraint(
  val rawValue: String,
) {
  /**
   * unique or primary key constraint
   */
  collection_pending_users_share_collectionId_inviteEmail_key("collection_pending_users_share_collectionId_inviteEmail_key"),
  /**
   * unique or primary key constraint
   */
  collection_pending_users_share_pkey("collection_pending_users_share_pkey"),
  /**
   * Fallback for raw values that match no known constant
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("collection_pending_users_share_collectionId_inviteEmail_key",
          "collection_pending_users_share_pkey")
      type = q_2("collection_pending_users_share_constraint", listOf("collection_pending_users_share_collectionId_inviteEmail_key", "collection_pending_users_share_pkey"))
    }

    /**
     * Leaves out UNKNOWN__ and builds a new list on every read; knownValues() copies that list
     * into a new array.
     */
    val knownEntries: List<Collection_pending_users_share_constraint>
      get() = listOf(
          collection_pending_users_share_collectionId_inviteEmail_key,
          collection_pending_users_share_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_pending_users_share_constraint> = knownEntries.toTypedArray()

    /**
     * Convert from the machine readable representation to an instance of Collection_pending_users_share_constraint
     */
    public fun safeValueOf(rawValue: String): Collection_pending_users_share_constraint =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
