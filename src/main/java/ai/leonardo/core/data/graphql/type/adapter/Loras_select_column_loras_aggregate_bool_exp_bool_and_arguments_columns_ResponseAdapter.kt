/*
 * Reads and writes the Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns
 * enum as a bare JSON string, with no surrounding object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter : Adapter<Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns> {
  /**
   * Consumes exactly one string token. A JSON null fails at the !! with a NullPointerException
   * before safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns =
      Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // The output is the constant's rawValue, which matches the string form fromJson expects to
    // read back.
    writer.value(value.rawValue)
  }
}
