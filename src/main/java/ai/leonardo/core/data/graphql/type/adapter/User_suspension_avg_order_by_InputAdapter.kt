package ai.leonardo.core.data.graphql.type.adapter

import B1.w0_2
import ai.leonardo.core.data.graphql.type.User_suspension_avg_order_by
import g7.D_2
import g7.a_2
import g7.c_2
import g7.l_2
import k7.f_2
import k7.g_2

/**
 * Orders by the average of user_suspension columns. id is the only column and is written only when
 * it is a D_2.
 */
internal object User_suspension_avg_order_by_InputAdapter : a_2<User_suspension_avg_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: l_2): User_suspension_avg_order_by {
    throw w0_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: l_2, value: User_suspension_avg_order_by) {
    if (value.id is D_2) {
      writer.k0("id")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.id)
    }
  }
}
