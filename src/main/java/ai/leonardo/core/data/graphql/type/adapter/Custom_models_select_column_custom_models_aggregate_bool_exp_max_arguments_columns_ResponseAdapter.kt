/*
 * Turns one enum of column names into a JSON string and back again: fromJson parses a string
 * token, and toJson emits the enum's raw string. No state is kept between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns_ResponseAdapter :
    Adapter<Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns> {

  /**
   * Takes the next token as a string and resolves it through safeValueOf. If the token is null,
   * the !! operator throws NullPointerException and the lookup is never reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns = Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns,
  ) {
    // Emits rawValue as the JSON value, which is the same string fromJson reads.
    writer.value(value.rawValue)
  }
}
