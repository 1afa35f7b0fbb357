package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_sum_order_by
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Only id is handled. It is written just when it is a d0_2, and otherwise nothing is written.
 */
public object Generation_style_sum_order_by_InputAdapter :
    a_2<Generation_style_sum_order_by> {
  /**
   * Reading always throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_style_sum_order_by = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_style_sum_order_by,
  ) {
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
  }
}
