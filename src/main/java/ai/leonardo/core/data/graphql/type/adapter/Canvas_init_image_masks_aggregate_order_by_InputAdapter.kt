/*
 * Writes an aggregate ordering for canvas init image masks into request variables. count takes an
 * Order_by value through Order_by_ResponseAdapter, while max and min each nest an object written
 * by their own order-by input adapter. All three fields are optional and are skipped when absent,
 * and fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

public object Canvas_init_image_masks_aggregate_order_by_InputAdapter : Adapter<Canvas_init_image_masks_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Fields come out in the order count, max, min. With only min Present, the writer receives the
   * single key min followed by its nested object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_aggregate_order_by,
  ) {
    if (`value`.count is Present<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.count)
    }
    if (`value`.max is Present<*>) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.max)
    }
    if (`value`.min is Present<*>) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.min)
    }
  }
}
