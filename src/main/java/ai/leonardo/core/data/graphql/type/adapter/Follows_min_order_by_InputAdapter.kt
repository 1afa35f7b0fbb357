package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_min_order_by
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
public object Follows_min_order_by_InputAdapter : Adapter<Follows_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Follows_min_order_by {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Follows_min_order_by,
  ) {
    // Same shape as the max ordering: each column goes through Order_by_ResponseAdapter, and a
    // non-Present column writes no key.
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
