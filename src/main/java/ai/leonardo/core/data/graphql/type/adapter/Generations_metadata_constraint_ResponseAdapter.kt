package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_constraint
import app.config.ExpressionHelpers
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Unlike the input adapters, this type can be read as well as written. fromJson maps the raw value
 * through safeValueOf, and toJson writes value.rawValue.
 */
object Generations_metadata_constraint_ResponseAdapter : a_2<Generations_metadata_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_metadata_constraint {
    val rawValue = ExpressionHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")

    return Generations_metadata_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_metadata_constraint,
  ) {
    // Only rawValue reaches the JSON, so two constraints with equal rawValue are written
    // identically.
    writer.m0(value.rawValue)
  }
}
