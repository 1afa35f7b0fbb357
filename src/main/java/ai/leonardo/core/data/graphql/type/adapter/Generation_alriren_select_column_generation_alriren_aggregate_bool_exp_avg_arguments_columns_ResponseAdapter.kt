/*
 * Maps
 * Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns to
 * and from JSON strings. Reading takes the next string token and resolves it with safeValueOf.
 * Writing emits rawValue, so a value written here and read back goes through the same string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter :
    Adapter<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns
      {
    // A null token stops at the !! with NullPointerException; only a non-null string reaches
    // safeValueOf.
    return Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns,
  ) {
    // Only the raw string is written, with no key. The caller positions the writer first.
    writer.value(value.rawValue)
  }
}
