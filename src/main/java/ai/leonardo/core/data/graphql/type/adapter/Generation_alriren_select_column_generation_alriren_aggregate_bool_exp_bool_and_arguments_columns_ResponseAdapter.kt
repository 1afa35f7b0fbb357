/*
 * Translates
 * Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns
 * values between the enum type and plain JSON strings. fromJson reads one string token and
 * resolves it through safeValueOf. toJson writes the value's rawValue as a single string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter
    :
    Adapter<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns
      {
    // The !! turns a null token into a NullPointerException, so JSON null is never handed to
    // safeValueOf.
    return Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // Emits a bare string value. Any field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
