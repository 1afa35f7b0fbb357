/*
 * Reads and writes one enum of selectable column names as a JSON string. fromJson resolves the
 * token through safeValueOf and toJson writes rawValue, and because the object keeps no state, one
 * instance serves every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter :
    Adapter<Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns> {

  /**
   * Reads the next token as a string. A JSON null throws NullPointerException at !!, and any other
   * string is resolved by safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns = Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Custom_models_select_column_custom_models_aggregate_bool_exp_var_samp_arguments_columns,
  ) {
    // Puts rawValue into the output, the same string form that fromJson accepts.
    writer.value(value.rawValue)
  }
}
