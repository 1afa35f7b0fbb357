package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * This is the column enum for bool_or aggregate arguments: fromJson resolves the string with
 * safeValueOf, and toJson writes rawValue unchanged.
 */
public object Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter
    : Adapter<Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns>
    {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns
      {
    val rawValue = j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}
