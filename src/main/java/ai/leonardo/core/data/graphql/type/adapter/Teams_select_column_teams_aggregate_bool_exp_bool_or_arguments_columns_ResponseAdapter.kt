package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps the bool_or column enum to and from its JSON string form.
 */
public object Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    Adapter<Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns {
    // A null string throws NullPointerException here before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    // Writes rawValue, the string that fromJson reads back.
    writer.value(value.rawValue)
  }
}
