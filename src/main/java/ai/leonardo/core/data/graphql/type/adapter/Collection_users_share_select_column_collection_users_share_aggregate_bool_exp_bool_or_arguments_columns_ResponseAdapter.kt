/*
 * Carries values of the bool_or column enum named in the declaration between Kotlin and JSON:
 * toJson emits rawValue as a plain string with no key, and fromJson reads one string token back
 * through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object
    Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter
    :
    Adapter<Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns
      {
    // The !! turns a null from nextString into a NullPointerException, so only a string token gets
    // as far as the enum lookup.
    return Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns
  ) {
    writer.value(value.rawValue)
  }
}
