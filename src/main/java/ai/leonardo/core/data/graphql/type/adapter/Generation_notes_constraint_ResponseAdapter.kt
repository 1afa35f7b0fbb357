package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Generation_notes_constraint
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Maps the notes constraint enum to and from its raw string form.
 */
public object Generation_notes_constraint_ResponseAdapter : a_2<Generation_notes_constraint> {
  /**
   * Reads a value that must be non-null and maps it with safeValueOf.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_constraint =
      Generation_notes_constraint.safeValueOf(ExpressionHelpers.requireNonNullValue(reader,
      "reader", customScalarAdapters, "customScalarAdapters"))

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
