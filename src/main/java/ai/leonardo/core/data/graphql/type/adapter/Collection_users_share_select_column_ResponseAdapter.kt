/*
 * Maps the Collection_users_share_select_column enum to and from bare JSON strings, reading
 * through safeValueOf and writing rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_users_share_select_column_ResponseAdapter :
    Adapter<Collection_users_share_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_select_column {
    // Expects a string token; if nextString yields null, the !! fails before any enum lookup.
    return Collection_users_share_select_column.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_select_column
  ) {
    // Writes only the value, so the caller must already have written the key or be inside an
    // array.
    writer.value(value.rawValue)
  }
}
