package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_update_column
import app.config.ExpressionHelpers
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

public object Loras_update_column_ResponseAdapter : a_2<Loras_update_column> {
  /**
   * Decodes the JSON string through safeValueOf, which is the counterpart of the rawValue that
   * toJson writes.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Loras_update_column = Loras_update_column.safeValueOf(ExpressionHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Loras_update_column
  ) {
    writer.m0(value.rawValue)
  }
}
