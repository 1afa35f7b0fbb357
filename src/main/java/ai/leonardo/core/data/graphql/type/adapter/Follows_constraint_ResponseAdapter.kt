package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_constraint
import app.config.ExpressionHelpers
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Unlike the input adapters, this enum adapter both reads and writes.
 */
public object Follows_constraint_ResponseAdapter : a_2<Follows_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_constraint {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters") 
    return Follows_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_constraint,
  ) {
    // Writes rawValue, the same raw form that fromJson hands to safeValueOf.
    writer.m0(value.rawValue)
  }
}
