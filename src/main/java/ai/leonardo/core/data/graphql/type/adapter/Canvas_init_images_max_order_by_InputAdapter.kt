package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Canvas_init_images_max_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import rn.Adapter
import rn.Adapters
import rn.Present
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Serializes the max-order-by input. Each Present field becomes one key, so an all-absent value
 * writes no keys. Only field names are written, so the caller must already have opened the
 * enclosing JSON object.
 */
public object Canvas_init_images_max_order_by_InputAdapter : Adapter<Canvas_init_images_max_order_by> {
  /**
   * Input types are only ever sent and never parsed, so reading always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_images_max_order_by = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_init_images_max_order_by,
  ) {
    // An absent field is skipped entirely. Present(null) still writes the key with a JSON null.
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.createdAt as Present<Order_by?>)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id as Present<Order_by?>)
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.updatedAt as Present<Order_by?>)
    }
    if (value.url is Present<*>) {
      writer.name("url")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.url as Present<Order_by?>)
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userId as Present<Order_by?>)
    }
  }
}
