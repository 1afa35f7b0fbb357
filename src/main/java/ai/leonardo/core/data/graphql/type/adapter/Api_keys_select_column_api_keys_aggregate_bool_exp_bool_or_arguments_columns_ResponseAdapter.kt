/*
 * Maps the Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns enum to
 * and from a single JSON string, mirroring the bool_and adapter. fromJson passes the string read
 * to safeValueOf, and toJson emits rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    Adapter<Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns {
    // A null from nextString stops here with a NullPointerException from the !! operator.
    val rawValue = reader.nextString()!!
    return Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns.Companion.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    // Writes a bare value with no key, so it fits wherever the caller has just named a field or
    // opened an array.
    writer.value(value.rawValue)
  }
}
