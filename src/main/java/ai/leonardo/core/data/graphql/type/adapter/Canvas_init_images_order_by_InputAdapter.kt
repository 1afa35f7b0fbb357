/*
 * Serializes the ordering input for canvas init images rows. It mixes scalar sort directions,
 * written through the Order_by adapter, with nested ordering objects for the related temp-image
 * and generation aggregates and for the user. The nested objects are delegated to their own input
 * adapters, which recurse in the same way. Keys appear only for Present fields and always in this
 * method's order. Decoding throws, since this type is only sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_order_by
import ai.leonardo.core.data.graphql.type.Canvas_temp_images_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Generations_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Users_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_order_by_InputAdapter : Adapter<Canvas_init_images_order_by> {
  /**
   * Always throws IllegalStateException; an input type appearing in a response is treated as an
   * error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_images_order_by = throw IllegalStateException("Input type used in output position")

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_init_images_order_by,
  ) {
    // A nested aggregate ordering is written as a JSON object under this key, and only when
    // Present.
    if (value.canvas_temp_images_aggregate is Present<*>) {
      writer.name("canvas_temp_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_aggregate_order_by_InputAdapter,
        false))).toJson(writer, customScalarAdapters, value.canvas_temp_images_aggregate)
    }
    // Scalar fields like createdAt carry a single sort direction rather than a nested object.
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generations_aggregate is Present<*>) {
      writer.name("generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_order_by_InputAdapter,
        false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present<*>) {
      writer.name("url")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.url)
    }
    // user and userId are separate keys. With both present, user is written first as a nested
    // object built by the users ordering adapter, followed by userId as a plain direction.
    if (value.user is Present<*>) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
