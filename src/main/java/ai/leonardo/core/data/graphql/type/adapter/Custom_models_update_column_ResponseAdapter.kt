package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_update_column

import rn.a_2
import rn.m_2

import vn.f_2
import vn.g_2

object Custom_models_update_column_ResponseAdapter : a_2<Custom_models_update_column> {
  /**
   * A null in the stream fails at requireNonNullString instead of becoming a missing value.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Custom_models_update_column {
    val rawValue = reader.requireNonNullString()

    return Custom_models_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Custom_models_update_column,
  ) {
    // Writes rawValue, the same string form that fromJson reads.
    writer.m0(value.rawValue)
  }
}
