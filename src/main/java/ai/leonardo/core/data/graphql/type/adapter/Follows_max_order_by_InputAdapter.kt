package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Reading always throws; this ordering type is only written.
 */
public object Follows_max_order_by_InputAdapter : Adapter<Follows_max_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_max_order_by {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_max_order_by,
  ) {
    // Each column is written through Order_by_ResponseAdapter. A column that is not a Present is left
    // out rather than written as null.
    if (value.followerId is Present) {
      writer.name("followerId") 
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.followerId) 
    }
    if (value.followingId is Present) {
      writer.name("followingId") 
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.followingId) 
    }
  }
}
