/*
 * Serializes the min order-by input for canvas temp images into the JSON of a GraphQL request, and
 * it cannot read one back from a response. toJson checks the ten Optional fields in a fixed order.
 * For each field that is Present, it passes the key to writer.d0 and then hands the value to the
 * same adapter chain built around Order_by_ResponseAdapter. A field left Absent produces no key at
 * all, so the request carries only the sort columns the caller set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Canvas_temp_images_min_order_by_InputAdapter : Adapter<Canvas_temp_images_min_order_by> {
  /**
   * Input objects only travel from client to server, so any call to decode one throws
   * IllegalStateException instead of returning a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_temp_images_min_order_by,
  ) {
    // Each field is emitted only when Present. For example, a value with only createdAt and seed
    // Present writes exactly those two keys, with createdAt before seed, whatever order the caller
    // set them in.
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.initImageId is Present) {
      writer.d0("initImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.initImageId)
    }
    if (value.maskImageId is Present) {
      writer.d0("maskImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.maskImageId)
    }
    if (value.prompt is Present) {
      writer.d0("prompt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.prompt)
    }
    if (value.seed is Present) {
      writer.d0("seed")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.seed)
    }
    if (value.status is Present) {
      writer.d0("status")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.status)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.urls is Present) {
      writer.d0("urls")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.urls)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.userId)
    }
  }
}
