package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// @formatter:off
internal object Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter : Adapter<Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns {
    // This works like the plain select-column adapter: a required string is read in through
    // safeValueOf, and rawValue is written out. Changes to the enum's raw strings affect both
    // directions.
    val __string = reader.nextString()!!
    return Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(__string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}
