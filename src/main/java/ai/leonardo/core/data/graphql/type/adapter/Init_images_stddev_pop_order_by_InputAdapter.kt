package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_stddev_pop_order_by
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Serialize-only adapter; decoding always throws IllegalStateException.
 */
object Init_images_stddev_pop_order_by_InputAdapter : a_2<Init_images_stddev_pop_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Init_images_stddev_pop_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Init_images_stddev_pop_order_by,
  ): Unit {
    // Optional fields are only written when they are present
    if (value.image_height is d0_2) {
      // Three optional keys, image_height, image_width and teamId, are written in this order. A
      // field that is not a d0_2 is skipped, so all-absent writes nothing.
      writer.d0("image_height")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.image_height)
    }
    if (value.image_width is d0_2) {
      writer.d0("image_width")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.image_width)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
