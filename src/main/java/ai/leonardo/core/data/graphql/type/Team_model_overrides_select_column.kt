/*
 * Maps each selectable column to its wire string, with UNKNOWN__ catching any string not listed
 * here. The companion exposes the GraphQL enum type and lookups between raw strings and entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Team_model_overrides_select_column(val rawValue: String) {
  createdAt("createdAt"),

  id("id"),

  isEnabled("isEnabled"),

  modelIdentifier("modelIdentifier"),

  teamId("teamId"),

  updatedByUserId("updatedByUserId"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("createdAt", "id", "isEnabled", "modelIdentifier", "teamId", "updatedByUserId")
    }

    val type: q_2 = q_2("team_model_overrides_select_column", listOf("createdAt", "id", "isEnabled", "modelIdentifier", "teamId", "updatedByUserId"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_model_overrides_select_column> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ when no entry has the given raw value.
    fun safeValueOf(rawValue: String): Team_model_overrides_select_column {
      // Searches every entry in order, UNKNOWN__ included, so safeValueOf("isEnabled") gives
      // isEnabled and safeValueOf("foo") gives UNKNOWN__.
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__ and builds a fresh list on every read.
     */
    val knownEntries: List<Team_model_overrides_select_column>
      get() = listOf(createdAt, id, isEnabled, modelIdentifier, teamId, updatedByUserId)
  }
}
