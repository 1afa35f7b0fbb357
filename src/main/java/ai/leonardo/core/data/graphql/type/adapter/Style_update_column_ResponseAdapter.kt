package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_update_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

object Style_update_column_ResponseAdapter : a_2<Style_update_column> {
  override
      fun fromJson(reader: f_2, customScalarAdapters: m_2): Style_update_column {
    // A JSON null makes the !! throw NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!
    return Style_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Style_update_column,
  ) {
    // Writes rawValue, the same string form that fromJson hands to safeValueOf.
    writer.m0(value.rawValue)
  }
}
