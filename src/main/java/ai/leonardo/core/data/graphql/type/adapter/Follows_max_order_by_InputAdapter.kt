package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_max_order_by
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Reading always throws; this ordering type is only written.
 */
public object Follows_max_order_by_InputAdapter : a_2<Follows_max_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_max_order_by {
      throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position" ) 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_max_order_by,
  ) {
    // Each column is written through Order_by_ResponseAdapter. A column that is not a d0_2 is left
    // out rather than written as null.
    if (value.followerId is d0_2<*>) {
      writer.d0("followerId") 
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.followerId as d0_2<*>) 
    }
    if (value.followingId is d0_2<*>) {
      writer.d0("followingId") 
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.followingId as d0_2<*>) 
    }
  }
}
