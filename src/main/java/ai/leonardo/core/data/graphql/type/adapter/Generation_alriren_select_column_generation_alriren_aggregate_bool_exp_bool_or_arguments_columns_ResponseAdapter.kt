/*
 * Translates
 * Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns
 * values between the enum type and JSON strings. Decoding consumes one string token and hands it
 * to safeValueOf. Encoding writes rawValue, the same string form that decoding consumes.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter
    :
    Adapter<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns
      {
    // A null token fails at the !! with NullPointerException, so only non-null strings are
    // resolved.
    return Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    // Writes only the string itself. Keys and enclosing structure are handled by the calling
    // adapter.
    writer.value(value.rawValue)
  }
}
