/*
 * Encodes and decodes the
 * Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns
 * enum as a JSON string. It reads through safeValueOf and writes through rawValue, so the two
 * directions stay symmetric.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns_ResponseAdapter
    : Adapter<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns> {
  // Takes the next token as a string and resolves it with safeValueOf. A null string fails at the
  // !! with NullPointerException. customScalarAdapters is ignored.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns
      = Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns,
  ) {
    // Outputs the constant's rawValue as a JSON string, matching what fromJson reads.
    writer.value(value.rawValue)
  }
}
