package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_avg_order_by
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

object Init_images_avg_order_by_InputAdapter : Adapter<Init_images_avg_order_by> {
  /**
   * This is an input-only type, so reading one always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_avg_order_by {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_avg_order_by,
  ) {
    // Each of the three columns is optional and takes a single Order_by value. A value with none
    // of them Present adds no fields.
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
