/*
 * Enum with one real column, isEnabled, plus UNKNOWN__ for any other raw string. The companion's
 * type lists only isEnabled as its GraphQL value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns(
    val rawValue: String
) {
  isEnabled("isEnabled"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("isEnabled")
    }

    val type: q_2 = q_2("team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns", listOf("isEnabled"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns>
        = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ when no entry has the given raw value.
    fun safeValueOf(rawValue: String):
        Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns {
      // Matching "isEnabled" returns isEnabled, while any other string, the empty string included,
      // yields UNKNOWN__.
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, so knownValues() returns a one-element array.
     */
    val knownEntries:
        List<Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(isEnabled)
  }
}
