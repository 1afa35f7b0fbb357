/*
 * Translates the
 * Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns
 * enum to and from JSON strings. It decodes with safeValueOf and encodes with rawValue, keeping a
 * round trip on the same string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter
    : Adapter<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns> {
  // Pulls the next token as a string and hands it to safeValueOf. A null token string stops at the
  // !! with NullPointerException. customScalarAdapters has no effect.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns
      = Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns,
  ) {
    // Emits rawValue as a JSON string, which fromJson can map back to the same constant.
    writer.value(value.rawValue)
  }
}
