package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_select_column
import helpers.requireNonNullValue
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Enum adapter for selectable columns. Decoding needs a non-null value passed to safeValueOf, and
 * encoding writes only the raw value.
 */
object Teams_metadata_select_column_ResponseAdapter : a_2<Teams_metadata_select_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Teams_metadata_select_column {
    val value = requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return Teams_metadata_select_column.safeValueOf(value)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_metadata_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
