package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_var_pop_order_by
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

object Generation_feedback_var_pop_order_by_InputAdapter :
    a_2<Generation_feedback_var_pop_order_by> {

  /**
   * Reading always throws IllegalStateException; only toJson is meant to run for this type.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_feedback_var_pop_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generation_feedback_var_pop_order_by
  ) {
    // The "id" key is emitted only for a d0_2 value.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
  }
}
