/*
 * Reads and writes the
 * Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns
 * enum as one bare string. fromJson converts the string it reads with safeValueOf, and toJson
 * hands rawValue back to the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

// @formatter:off
internal object Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter : a_2<Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns {
    // The !! means a null from the reader raises a NullPointerException instead of reaching
    // safeValueOf, so a malformed response fails at this point.
    val __string = reader.nextString()!!
    return Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(__string)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    // rawValue is the string that goes out, so it must match what safeValueOf accepts for values
    // to survive a write followed by a read.
    writer.m0(value.rawValue)
  }
}
