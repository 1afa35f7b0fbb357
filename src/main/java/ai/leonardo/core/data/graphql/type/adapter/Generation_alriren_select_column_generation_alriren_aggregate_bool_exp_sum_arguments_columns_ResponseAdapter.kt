/*
 * Converts the
 * Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns
 * enum between its JSON string and Kotlin form. Reading goes through safeValueOf and writing
 * through rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter
    : Adapter<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns> {
  // Reads one string token and resolves it with safeValueOf. A null from nextString makes the !!
  // throw NullPointerException. customScalarAdapters is unused.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns
      = Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns,
  ) {
    // Writes the constant's rawValue as a JSON string, the input fromJson expects.
    writer.value(value.rawValue)
  }
}
