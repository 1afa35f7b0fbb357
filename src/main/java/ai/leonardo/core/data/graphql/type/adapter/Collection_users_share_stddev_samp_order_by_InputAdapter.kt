package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Adapter for an input type only, so just toJson does real work.
 */
object Collection_users_share_stddev_samp_order_by_InputAdapter :
    Adapter<Collection_users_share_stddev_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_stddev_samp_order_by {
    // Reading this type always throws, since it is never expected in a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_stddev_samp_order_by,
  ) {
    // A field is written only when its value is a Present; any other value skips both calls, leaving
    // the field out.
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.collectionId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
