package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_update_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

public object Generated_image_variation_generic_update_column_ResponseAdapter :
    a_2<Generated_image_variation_generic_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_generic_update_column {
    // Reads the raw value, which must not be null, then maps it with safeValueOf.
    val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Generated_image_variation_generic_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_generic_update_column,
  ) {
    // Writes rawValue, the same form fromJson reads.
    writer.m0(value.rawValue)
  }
}
