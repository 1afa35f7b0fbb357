/*
 * Writes an Init_images_avg_order_by object naming which columns to sort by, and decoding one
 * fails. Each of image_height, image_width and teamId is written only when Present. Its value
 * passes through Order_by_ResponseAdapter wrapped in nullable and present adapters. The avg field
 * of Init_images_aggregate_order_by_InputAdapter delegates to this object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Init_images_avg_order_by_InputAdapter : Adapter<Init_images_avg_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_avg_order_by {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_avg_order_by,
  ) {
    // Example: a value with only image_width Present yields a single image_width key, and one with
    // none Present yields no keys from this method.
    if (value.image_height is Present) {
      writer.d0("image_height")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_width is Present) {
      writer.d0("image_width")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.image_width)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
    }
  }
}
