/*
 * Converts the enum named in the object declaration to and from a bare JSON string. fromJson reads
 * one string token and resolves it through the enum's safeValueOf, while toJson writes the value's
 * rawValue, so the JSON form of each value is its rawValue string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object
    Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    Adapter<Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns
      {
    // A null from nextString is rejected by the !! with a NullPointerException rather than
    // reaching safeValueOf.
    return Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns
  ) {
    writer.value(value.rawValue)
  }
}
