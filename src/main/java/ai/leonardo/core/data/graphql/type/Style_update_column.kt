package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table "style"
 */
enum class Style_update_column(val rawValue: String) {
  /**
   * column name
   */
  aesthetics("aesthetics"),
  /**
   * column name
   */
  akUUID("akUUID"),
  /**
   * column name
   */
  createdAt("createdAt"),
  /**
   * column name
   */
  creatorUserId("creatorUserId"),
  /**
   * column name
   */
  description("description"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  isPublic("isPublic"),
  /**
   * column name
   */
  name_("name"),
  /**
   * column name
   */
  ownerType("ownerType"),
  /**
   * column name
   */
  payload("payload"),
  /**
   * column name
   */
  teamId("teamId"),
  /**
   * column name
   */
  thumbnailURL("thumbnailURL"),
  /**
   * Returned by safeValueOf for raw values that are not known
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      // raw values of the known columns; the list itself is not kept
      listOf("aesthetics", "akUUID", "createdAt", "creatorUserId", "description", "id", "isPublic",
          "name", "ownerType", "payload", "teamId", "thumbnailURL")
      type = q_2("style_update_column", listOf("aesthetics", "akUUID", "createdAt", "creatorUserId", "description", "id", "isPublic", "name", "ownerType", "payload", "teamId", "thumbnailURL"))
    }

    /**
     * Excludes UNKNOWN__. The getter builds a new list on every read.
     */
    val knownEntries: List<Style_update_column>
      get() = listOf(aesthetics, akUUID, createdAt, creatorUserId, description, id, isPublic,
          name_, ownerType, payload, teamId, thumbnailURL)

    /**
     * Returns a new array on each call, so callers cannot change the shared list.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Style_update_column> = knownEntries.toTypedArray()

    /**
     * Unmatched raw values fall back to UNKNOWN__. entries includes UNKNOWN__, so the raw value
     * "UNKNOWN__" also maps to it.
     */
    fun safeValueOf(rawValue: String): Style_update_column = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
