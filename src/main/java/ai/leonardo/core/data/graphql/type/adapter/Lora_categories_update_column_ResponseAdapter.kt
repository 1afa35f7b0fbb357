package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_update_column
import rn.a_2
import rn.m_2
import app.config.ExpressionHelpers
import vn.f_2
import vn.g_2

public object Lora_categories_update_column_ResponseAdapter : a_2<Lora_categories_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Lora_categories_update_column {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // fromJson requires a non-null value before mapping it to a column.
    return Lora_categories_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Lora_categories_update_column,
  ) {
    // Written as its rawValue string, the same form fromJson reads.
    writer.m0(value.rawValue)
  }
}
