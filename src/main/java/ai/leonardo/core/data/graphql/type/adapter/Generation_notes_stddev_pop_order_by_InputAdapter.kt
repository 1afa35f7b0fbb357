package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Generation_notes_stddev_pop_order_by
import rn.a_2
import rn.c_2
import rn.m_2
import rn.d0_2
import vn.f_2
import vn.g_2

/**
 * Sort direction for the stddev_pop aggregate of notes. Only id can be ordered here.
 */
public object Generation_notes_stddev_pop_order_by_InputAdapter :
    a_2<Generation_notes_stddev_pop_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_stddev_pop_order_by {
    // Always throws, since this input type is never read from a response.
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_stddev_pop_order_by,
  ) {
    // id is written only when it is a d0_2; otherwise the object is sent with no keys.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
  }
}
