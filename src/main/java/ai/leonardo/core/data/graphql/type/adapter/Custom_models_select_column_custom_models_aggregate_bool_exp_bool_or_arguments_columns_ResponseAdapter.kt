/*
 * Serves as a string-based adapter for the bool_or column enum. fromJson takes the next string
 * from the reader and resolves it with safeValueOf, and toJson writes the enum's rawValue. The
 * object holds no state, and neither direction uses the scalar adapter registry passed in.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object
    Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter
    : Adapter<Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns {
    // The !! rejects a JSON null with NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}
