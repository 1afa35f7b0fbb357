package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.User_details_arr_rel_insert_input
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * This adapter only writes. fromJson always throws for this input type.
 */
public object User_details_arr_rel_insert_input_InputAdapter :
    a_2<User_details_arr_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_details_arr_rel_insert_input = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: User_details_arr_rel_insert_input) {
    // data has no d0_2 check, so it is written on every call. on_conflict is written only when it
    // is a d0_2.
    writer.d0("data")
    c_2.a(c_2.c(User_details_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)
    if (value.on_conflict is d0_2<*>) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(User_details_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict) }
  }
}
