/*
 * Serializes the
 * Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns
 * enum to a JSON string and parses it back. Parsing uses safeValueOf and writing uses rawValue, so
 * both sides share one string form.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns_ResponseAdapter
    : Adapter<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns> {
  // Reads a string token and converts it via safeValueOf. If nextString returns null, the !!
  // raises NullPointerException. customScalarAdapters is not consulted.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns
      = Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns,
  ) {
    // Writes rawValue as a JSON string, the exact text fromJson turns back into a constant.
    writer.value(value.rawValue)
  }
}
