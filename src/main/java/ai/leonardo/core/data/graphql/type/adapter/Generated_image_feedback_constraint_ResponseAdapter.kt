package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_constraint
import app.config.ExpressionHelpers
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

public object Generated_image_feedback_constraint_ResponseAdapter :
    a_2<Generated_image_feedback_constraint> {
  /**
   * The raw value must be non-null and is mapped through safeValueOf. Unlike the input adapters,
   * this one is both read and written.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_feedback_constraint {
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Generated_image_feedback_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_feedback_constraint,
  ) {
    // Writes rawValue, the same form fromJson hands to safeValueOf.
    writer.m0(value.rawValue)
  }
}
