/*
 * Represents three named effective-permission constraints as enum constants. safeValueOf turns raw
 * strings into constants, and knownEntries and knownValues expose the known set. Any string
 * outside the three names becomes UNKNOWN__, so callers never get an exception for an unrecognised
 * name.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Collection_user_effective_permissions_constraint(
  public val rawValue: String,
) {
  collection_user_effective_permissions_collectionId_userId_key("collection_user_effective_permissions_collectionId_userId_key"),
  collection_user_effective_permissions_pkey("collection_user_effective_permissions_pkey"),
  collection_user_effective_permissions_userId_collectionId_idx("collection_user_effective_permissions_userId_collectionId_idx"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    init {
      // The known raw values are listed here but not stored
      listOf("collection_user_effective_permissions_collectionId_userId_key",
          "collection_user_effective_permissions_pkey",
          "collection_user_effective_permissions_userId_collectionId_idx")
    }

    public val type: q_2 = q_2("collection_user_effective_permissions_constraint", listOf("collection_user_effective_permissions_collectionId_userId_key", "collection_user_effective_permissions_pkey", "collection_user_effective_permissions_userId_collectionId_idx"))

    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Collection_user_effective_permissions_constraint> = knownEntries.toTypedArray()

    /**
     * Compares the input against every entry's rawValue, UNKNOWN__ included, so the literal
     * "UNKNOWN__" also returns UNKNOWN__. A misspelt name such as one ending in "_pkey2" does the
     * same.
     */
    public fun safeValueOf(rawValue: String): Collection_user_effective_permissions_constraint =
        entries.firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__

    /**
     * Lists only the three real constraints, in declaration order. knownValues turns this list
     * into a new array on each call.
     */
    public val knownEntries: List<Collection_user_effective_permissions_constraint>
      get() = listOf(collection_user_effective_permissions_collectionId_userId_key,
          collection_user_effective_permissions_pkey,
          collection_user_effective_permissions_userId_collectionId_idx)
  }
}
