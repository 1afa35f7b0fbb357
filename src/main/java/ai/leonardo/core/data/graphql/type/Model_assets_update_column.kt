package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table "model_assets"
 */
enum class Model_assets_update_column(
  val rawValue: String,
) {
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
  meshUrl("meshUrl"),
  /**
   * column name
   */
  name_("name"),
  /**
   * column name
   */
  teamId("teamId"),
  /**
   * column name
   */
  thumbnailUrl("thumbnailUrl"),
  /**
   * column name
   */
  updatedAt("updatedAt"),
  /**
   * column name
   */
  userId("userId"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2 = q_2("model_assets_update_column", listOf("createdAt", "id", "meshUrl", "name", "teamId", "thumbnailUrl", "updatedAt", "userId"))

    /**
     * Leaves out UNKNOWN__ and builds a new list on every read.
     */
    val knownEntries: List<Model_assets_update_column>
      get() = listOf(createdAt, id, meshUrl, name_, teamId, thumbnailUrl, updatedAt, userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Model_assets_update_column> = knownEntries.toTypedArray()

    /**
     * Falls back to UNKNOWN__ instead of throwing. Matching is exact and case-sensitive, so "name"
     * gives name_ but "Name" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Model_assets_update_column = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
