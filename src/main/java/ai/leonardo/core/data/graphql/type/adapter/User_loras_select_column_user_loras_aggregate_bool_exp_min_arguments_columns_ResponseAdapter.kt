/*
 * Gives Apollo a JSON codec for the min aggregate filter's column-name enum. The incoming string
 * is resolved with safeValueOf, and outgoing constants are written as their rawValue, so encoding
 * and decoding mirror each other.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns_ResponseAdapter :
    Adapter<User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns {
    // The !! turns a null result from nextString() into a NullPointerException before safeValueOf
    // runs.
    val __value = reader.nextString()!!
    return User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns.safeValueOf(__value)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_loras_select_column_user_loras_aggregate_bool_exp_min_arguments_columns,
  ) {
    // Only the raw value is written here, and the caller is responsible for any name or wrapping
    // object.
    writer.value(value.rawValue)
  }
}
