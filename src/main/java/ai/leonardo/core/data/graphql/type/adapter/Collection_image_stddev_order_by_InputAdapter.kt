/*
 * Turns a standard-deviation ordering input for collection images into request JSON, emitting
 * collectionId and then id, and fails if asked to parse one. Each field goes out only when its
 * Optional is Present, through a wrapper chain built around Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_stddev_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Collection_image_stddev_order_by_InputAdapter :
    Adapter<Collection_image_stddev_order_by> {
  /**
   * Always throws IllegalStateException without touching the reader, so this adapter can only
   * serve the request side.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_image_stddev_order_by {
    return throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_stddev_order_by,
  ) {
    // An Absent value skips the key and the value together, so no key is left without a value.
    if (value.collectionId is Present) {
      writer.d0("collectionId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.collectionId)
    }

    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
  }
}
