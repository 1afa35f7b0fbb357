package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Generated_image_moderation_constraint
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Converts between raw values and constraint constants.
 */
public object Generated_image_moderation_constraint_ResponseAdapter :
    a_2<Generated_image_moderation_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_moderation_constraint {
    // Missing input fails here instead of becoming null. The raw value then goes through
    // safeValueOf.
    val rawValue =
        ExpressionHelpers.requireNonNullValue(reader, "reader",
      customScalarAdapters, "customScalarAdapters")
    return Generated_image_moderation_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_moderation_constraint,
  ) {
    // Only rawValue is written.
    writer.m0(value.rawValue)
  }
}
