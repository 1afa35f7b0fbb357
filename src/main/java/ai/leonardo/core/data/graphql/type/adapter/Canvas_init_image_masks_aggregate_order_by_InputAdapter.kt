package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_aggregate_order_by
import app.config.ExpressionHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Writes aggregate ordering for requests. It is input-only, and only Present fields produce keys.
 */
public object Canvas_init_image_masks_aggregate_order_by_InputAdapter : Adapter<Canvas_init_image_masks_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_aggregate_order_by {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_aggregate_order_by,
  ) {
    // count takes an ordering value directly, while max and min each take a nested order_by
    // object.
    if (`value`.count is Present<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.count)
    }
    // If max and min are both absent but count is set, only "count" is written.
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
