package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_aggregate_bool_exp
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Serialization only: fromJson throws on any read.
 */
object User_liked_changelog_aggregate_bool_exp_InputAdapter : a_2<User_liked_changelog_aggregate_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_changelog_aggregate_bool_exp {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_liked_changelog_aggregate_bool_exp) {
    // count is the only key here. When it is not a d0_2, this method writes nothing.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(User_liked_changelog_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
