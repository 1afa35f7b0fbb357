/*
 * Writes the order-by clause for aggregates of canvas init images. count is sorted directly
 * through Order_by_ResponseAdapter. max and min each nest an object built by their own order-by
 * adapters. Only fields wrapped in Present appear in the output.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_aggregate_order_by_InputAdapter :
    Adapter<Canvas_init_images_aggregate_order_by> {
  /**
   * Always throws, because this adapter is only used for input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_images_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_images_aggregate_order_by,
  ) {
    // count takes a single sort value, unlike max and min below, which each take a nested object.
    if (value.count is Present) {
    writer.name("count")
    Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.count)
  }
    if (value.max is Present) {
    writer.name("max")
    // max and min go through separate adapters for their own field sets.
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_max_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.max)
  }
    if (value.min is Present) {
    writer.name("min")
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_min_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.min)
  }
  }
}
