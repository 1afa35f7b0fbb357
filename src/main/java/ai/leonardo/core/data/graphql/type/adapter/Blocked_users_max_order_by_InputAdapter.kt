package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Blocked_users_max_order_by
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Write-only: fromJson always throws. The columns and calls here match the min adapter exactly, so
 * add or change columns in both together.
 */
public object Blocked_users_max_order_by_InputAdapter : a_2<Blocked_users_max_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Blocked_users_max_order_by = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Blocked_users_max_order_by,
  ) {
    // Every column goes through the same Order_by_ResponseAdapter wrapping; a value that is not a
    // d0_2 emits no key for that column.
    if (value.blockedById is d0_2) {
      writer.d0("blockedById")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.blockedById)
    }
    if (value.blockingDetails is d0_2) {
      writer.d0("blockingDetails")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.blockingDetails)
    }
    if (value.blockingId is d0_2) {
      writer.d0("blockingId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.blockingId)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
  }
}
