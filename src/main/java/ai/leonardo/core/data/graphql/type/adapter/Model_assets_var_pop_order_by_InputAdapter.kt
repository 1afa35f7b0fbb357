package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_var_pop_order_by
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

object Model_assets_var_pop_order_by_InputAdapter : a_2<Model_assets_var_pop_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_var_pop_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_var_pop_order_by,
  ) {
    // teamId is the sole field. If it is not a d0_2, this method writes nothing.
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
