/*
 * Converts the bool_and arguments column enum to and from JSON strings. Unlike the input adapters,
 * both directions work: reading takes one string through safeValueOf, and writing passes rawValue
 * to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    Adapter<User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns {
    // A null from nextString stops at the !! with NullPointerException before safeValueOf runs.
    val string = reader.nextString()!!
    return User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(string)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns
  ) {
    // A value written here reads back as the same constant only if safeValueOf maps its rawValue
    // back to it.
    writer.m0(value.rawValue)
  }
}
