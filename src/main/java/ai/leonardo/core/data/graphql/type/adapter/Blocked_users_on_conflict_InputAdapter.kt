package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Blocked_users_on_conflict
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Write-only: fromJson always throws, so this type is only ever sent.
 */
public object Blocked_users_on_conflict_InputAdapter : a_2<Blocked_users_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Blocked_users_on_conflict = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Blocked_users_on_conflict,
  ) {
    // constraint has no d0_2 check, so it is written for every value; update_columns and where are
    // written only when they are d0_2.
    writer.d0("constraint")
    Blocked_users_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Blocked_users_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    // where gets one more level of wrapping than update_columns and delegates to
    // Blocked_users_bool_exp_InputAdapter.
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Blocked_users_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
