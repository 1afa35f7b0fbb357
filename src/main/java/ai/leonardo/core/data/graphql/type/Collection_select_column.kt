/*
 * Maps each column of collection to an enum constant holding its raw string, with UNKNOWN__ as a
 * fallback; the companion object gives the type descriptor, the known constants and a lookup from
 * raw string to constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/** select columns of table "collection" */
enum class Collection_select_column(
  val rawValue: String,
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
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      // Known raw values; the resulting list is not used.
      listOf("akUUID", "collectionName", "collectionType", "createdAt", "id", "parentCollectionId",
          "teamId", "thumbnailUrl", "userId")
    }

    val type = q_2("collection_select_column", listOf("akUUID", "collectionName", "collectionType", "createdAt", "id", "parentCollectionId", "teamId", "thumbnailUrl", "userId"))

    /**
     * Rebuilt on every access and leaves out UNKNOWN__, so it lists only the nine schema columns.
     */
    val knownEntries: List<Collection_select_column>
      get() = listOf(akUUID,collectionName,collectionType,createdAt,id,parentCollectionId,teamId,thumbnailUrl,userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_select_column> = knownEntries.toTypedArray()

    /**
     * Returns UNKNOWN__ for any string that no rawValue matches.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
