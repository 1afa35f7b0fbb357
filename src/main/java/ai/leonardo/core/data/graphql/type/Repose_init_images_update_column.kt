package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/** update columns of table "repose_init_images" */
@Suppress("NAME_SHADOWING","EnumEntryName")
enum class Repose_init_images_update_column(val rawValue: String) {
  akUUID("akUUID"),
  createdAt("createdAt"),
  id("id"),
  teamId("teamId"),
  updatedAt("updatedAt"),
  url("url"),
  userId("userId"),
  // Fallback for raw values not known at compile time

  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // Known raw values; the list itself is not used
      listOf("akUUID", "createdAt", "id", "teamId", "updatedAt", "url", "userId")
    }
    val type : q_2 = q_2("repose_init_images_update_column", listOf("akUUID", "createdAt", "id", "teamId", "updatedAt", "url", "userId"))
    /**
     * Seven columns, excluding UNKNOWN__; the getter creates a new list each call.
     */
    val knownEntries : List<Repose_init_images_update_column>
      get() = listOf(akUUID, createdAt, id,
        teamId, updatedAt, url, userId)
    @Deprecated("Use knownEntries instead") fun knownValues() : Array<Repose_init_images_update_column> =
        knownEntries.toTypedArray()
    /**
     * Lookup is exact and case-sensitive; "akuuid" or any unknown name returns UNKNOWN__ and never
     * throws.
     */
    fun safeValueOf(rawValue: String) : Repose_init_images_update_column {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
