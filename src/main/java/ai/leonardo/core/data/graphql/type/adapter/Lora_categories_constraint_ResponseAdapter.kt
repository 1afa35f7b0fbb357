package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_constraint
import rn.a_2
import rn.m_2
import app.config.ExpressionHelpers
import vn.f_2
import vn.g_2

public object Lora_categories_constraint_ResponseAdapter : a_2<Lora_categories_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Lora_categories_constraint {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // fromJson requires a non-null value before mapping it to a constraint.
    return Lora_categories_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Lora_categories_constraint,
  ) {
    // Writes the constraint as its rawValue string, the same form fromJson reads.
    writer.m0(value.rawValue)
  }
}
