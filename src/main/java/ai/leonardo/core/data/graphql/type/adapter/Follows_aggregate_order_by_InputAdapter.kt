package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_aggregate_order_by
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Writes only the fields whose value is a d0_2. Any other value leaves its key out of the object
 * entirely, in the fixed order count, max, min.
 */
public object Follows_aggregate_order_by_InputAdapter : a_2<Follows_aggregate_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_aggregate_order_by {
      // Reading always throws, so this adapter can only write.
      throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position" ) 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_aggregate_order_by,
  ) {
    if (value.count is d0_2<*>) {
      writer.d0("count") 
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
           value.count as d0_2<*>) 
    }
    if (value.max is d0_2<*>) {
      writer.d0("max") 
      c_2.e(c_2.b(c_2.c(Follows_max_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.max as d0_2<*>) 
    }
    if (value.min is d0_2<*>) {
      writer.d0("min") 
      c_2.e(c_2.b(c_2.c(Follows_min_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.min as d0_2<*>) 
    }
  }
}
