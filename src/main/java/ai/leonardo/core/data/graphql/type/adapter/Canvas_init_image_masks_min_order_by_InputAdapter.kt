package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_min_order_by
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Sort direction for each column of the min aggregate. It mirrors the max adapter column for
 * column, so change both together.
 */
public object Canvas_init_image_masks_min_order_by_InputAdapter :
    Adapter<Canvas_init_image_masks_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_min_order_by {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_min_order_by
  ) {
    // A column appears in the output only when its field is Present. Otherwise it writes nothing.
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      // The direction is an Order_by value written through its response adapter. Every column uses
      // the same nullable wrapper.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          (value.createdAt as Present<*>))
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          (value.id as Present<*>))
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          (value.updatedAt as Present<*>))
    }
    if (value.url is Present<*>) {
      writer.name("url")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          (value.url as Present<*>))
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          (value.userId as Present<*>))
    }
  }
}
