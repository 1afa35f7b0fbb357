package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Generation_notes_update_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Maps the notes update column enum to and from its raw string form.
 */
public object Generation_notes_update_column_ResponseAdapter :
    a_2<Generation_notes_update_column> {
  /**
   * Reads a value that must be non-null and maps it with safeValueOf.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_update_column =
      Generation_notes_update_column.safeValueOf(ExpressionHelpers.requireNonNullValue(reader,
      "reader", customScalarAdapters, "customScalarAdapters"))

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
