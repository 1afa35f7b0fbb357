/*
 * Maps constraint names between the schema's team_model_overrides_constraint enum and Kotlin
 * entries: type records the schema name with the known raw values, and safeValueOf parses incoming
 * strings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Team_model_overrides_constraint(val rawValue: String) {
  team_model_overrides_pkey("team_model_overrides_pkey"),
  team_model_overrides_teamId_modelIdentifier_unique_idx("team_model_overrides_teamId_modelIdentifier_unique_idx"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      // Raw values of the known entries; the list itself is not kept.
      listOf("team_model_overrides_pkey", "team_model_overrides_teamId_modelIdentifier_unique_idx")
      type = q_2("team_model_overrides_constraint", listOf("team_model_overrides_pkey", "team_model_overrides_teamId_modelIdentifier_unique_idx"))
    }

    /**
     * Leaves out UNKNOWN__ and builds a new list on every access.
     */
    val knownEntries: List<Team_model_overrides_constraint>
      get() = listOf(team_model_overrides_pkey, team_model_overrides_teamId_modelIdentifier_unique_idx)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_model_overrides_constraint> = knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included, so any unmatched string such as "other_idx" yields
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Team_model_overrides_constraint =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
