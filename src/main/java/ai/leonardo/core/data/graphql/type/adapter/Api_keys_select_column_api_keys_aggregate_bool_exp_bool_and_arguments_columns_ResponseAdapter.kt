/*
 * Reads and writes the
 * Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns enum as a bare
 * JSON string, following the same pattern as Api_keys_select_column_ResponseAdapter. Decoding
 * passes the string read to safeValueOf, and encoding writes rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    Adapter<Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns {
    // The reader must be positioned on a string token. A null result fails at the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns.Companion.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // Only rawValue is written, with no name call, so the caller must already have written the key
    // or be inside an array.
    writer.value(value.rawValue)
  }
}
