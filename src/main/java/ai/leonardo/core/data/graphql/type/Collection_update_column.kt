/*
 * Maps the raw string names of nine updatable collection columns to enum constants, with UNKNOWN__
 * standing in for any other string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Collection_update_column(
  public val rawValue: String,
) {
  akUUID("akUUID"),
  collectionName("collectionName"),
  collectionType("collectionType"),
  createdAt("createdAt"),
  id("id"),
  parentCollectionId("parentCollectionId"),
  teamId("teamId"),
  thumbnailUrl("thumbnailUrl"),
  userId("userId"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    init {
      // The known raw values are listed here but not stored
      listOf(
          "akUUID", "collectionName", "collectionType", "createdAt", "id", "parentCollectionId",
          "teamId", "thumbnailUrl", "userId")
    }

    public val type: q_2 = q_2("collection_update_column", listOf("akUUID", "collectionName", "collectionType", "createdAt", "id", "parentCollectionId", "teamId", "thumbnailUrl", "userId"))

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Collection_update_column> = knownEntries.toTypedArray()

    /**
     * Scans every entry in declaration order and matches rawValue exactly and case-sensitively, so
     * "title" or "UserId" both yield UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Collection_update_column = entries.firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__

    /**
     * Builds a fresh list on every read and leaves out UNKNOWN__. knownValues copies this list
     * into an array, so it holds nine elements while entries has ten.
     */
    public val knownEntries: List<Collection_update_column>
      get() = listOf(akUUID, collectionName, collectionType, createdAt, id, parentCollectionId, teamId, thumbnailUrl, userId)
  }
}
