package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Blocked_users_select_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Converts between Blocked_users_select_column and its rawValue in both directions.
 */
public object Blocked_users_select_column_ResponseAdapter : a_2<Blocked_users_select_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Blocked_users_select_column {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Blocked_users_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Blocked_users_select_column,
  ) {
    // Writes rawValue, the same form that fromJson hands to safeValueOf, so output and input share
    // one representation.
    writer.m0(value.rawValue)
  }
}
