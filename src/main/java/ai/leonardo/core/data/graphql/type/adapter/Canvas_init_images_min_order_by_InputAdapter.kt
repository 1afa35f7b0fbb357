/*
 * Serializes the ordering input for the min aggregate over canvas init images, with the same five
 * fields in the same order as the max counterpart. Only the outward direction works: fromJson
 * fails on every call. Each present field becomes a key followed by a sort direction from the
 * Order_by adapter, written into an object the caller has already begun.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_min_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Canvas_init_images_min_order_by_InputAdapter : Adapter<Canvas_init_images_min_order_by> {
  /**
   * Throws IllegalStateException unconditionally; this type is never expected in a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_images_min_order_by = throw IllegalStateException("Input type used in output position")

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_init_images_min_order_by,
  ) {
    // Each name call must be followed by exactly one value, so the name and the adapter call stay
    // paired inside the same branch. Skipping the value would leave the JSON malformed.
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.createdAt)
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
    if (value.userId is Present<*>) {
      writer.name("userId")
      // userId is written last, so key order in the output follows this method, not the order in
      // which fields were set.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
