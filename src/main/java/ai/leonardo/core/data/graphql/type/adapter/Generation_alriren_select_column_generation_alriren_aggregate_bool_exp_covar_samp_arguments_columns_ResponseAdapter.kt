/*
 * Maps the
 * Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns
 * enum between JSON strings and Kotlin values. Reading goes through safeValueOf and writing
 * through rawValue, so both directions use the same textual form.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter
    : Adapter<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns> {
  // Consumes one string token and passes it to safeValueOf. A null from nextString makes the !!
  // throw NullPointerException before any mapping happens. customScalarAdapters plays no part.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns
      = Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns,
  ) {
    // Writes rawValue as a plain JSON string, the form the fromJson above accepts.
    writer.value(value.rawValue)
  }
}
