package ai.leonardo.core.data.graphql.type.adapter

import app.config.j_2
import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_stddev_order_by
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Only id is ever written here. Any other field the value may hold is ignored.
 */
object User_pending_plan_updates_stddev_order_by_InputAdapter :
    a_2<User_pending_plan_updates_stddev_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_pending_plan_updates_stddev_order_by {
    // Always throws, because this type is send-only and has no reading path.
    throw j_2.g(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_pending_plan_updates_stddev_order_by,
  ) {
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
  }
}
