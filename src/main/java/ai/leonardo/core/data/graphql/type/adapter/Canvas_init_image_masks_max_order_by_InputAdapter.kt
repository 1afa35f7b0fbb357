/*
 * Writes the ordering spec for the max aggregate of canvas init image masks. Each of five columns
 * may carry an order_by value, and only Present ones are emitted, always in the order createdAt,
 * id, updatedAt, url, userId. Every column goes through the same present-nullable wrapper around
 * Order_by_ResponseAdapter. Reading is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_image_masks_max_order_by_InputAdapter :
    Adapter<Canvas_init_image_masks_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_max_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_max_order_by
  ) {
    // Present<*> checks only the wrapper kind, because erasure means the type argument cannot be
    // tested at runtime.
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      // An Absent column is skipped; Present(null) still writes the key and leaves the null to the
      // nullable wrapper.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.url is Present<*>) {
      writer.name("url")
      // With only url Present, the output is just the url key and its ordering value.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.url)
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
