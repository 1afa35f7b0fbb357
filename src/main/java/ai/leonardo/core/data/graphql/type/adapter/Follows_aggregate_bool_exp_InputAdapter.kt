package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_aggregate_bool_exp
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * count is the only field. When count is not held as a d0_2, this adapter writes nothing for the
 * value.
 */
public object Follows_aggregate_bool_exp_InputAdapter : a_2<Follows_aggregate_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_aggregate_bool_exp,
  ) {
    if (value.count is d0_2<*>) {
      writer.d0("count")
      // Delegates to the count adapter, whose predicate is required.
      c_2.e(c_2.b(c_2.c(Follows_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
