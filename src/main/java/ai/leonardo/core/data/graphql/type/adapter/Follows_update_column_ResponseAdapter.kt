package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_update_column
import app.config.ExpressionHelpers
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

public object Follows_update_column_ResponseAdapter : a_2<Follows_update_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_update_column {
    // Both directions work on rawValue; the mapping to enum constants is done by safeValueOf.
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters") 
    return Follows_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_update_column,
  ) {
    // Writes the raw value that fromJson passes to safeValueOf.
    writer.m0(value.rawValue)
  }
}
