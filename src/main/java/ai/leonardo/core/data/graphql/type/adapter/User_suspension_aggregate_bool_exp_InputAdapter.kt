package ai.leonardo.core.data.graphql.type.adapter

import B1.w0_2
import ai.leonardo.core.data.graphql.type.User_suspension_aggregate_bool_exp
import g7.D_2
import g7.a_2
import g7.c_2
import g7.l_2
import k7.f_2
import k7.g_2

/**
 * Aggregate filter over user_suspension rows. count is its only field and is written only when it
 * is a D_2; otherwise the object is empty.
 */
internal object User_suspension_aggregate_bool_exp_InputAdapter : a_2<User_suspension_aggregate_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: l_2): User_suspension_aggregate_bool_exp {
    throw w0_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: l_2, value: User_suspension_aggregate_bool_exp) {
    if (value.count is D_2) {
      writer.k0("count")
      c_2.e(c_2.b(c_2.c(User_suspension_aggregate_bool_exp_count_InputAdapter, false))).b(writer, customScalarAdapters, value.count)
    }
  }
}
