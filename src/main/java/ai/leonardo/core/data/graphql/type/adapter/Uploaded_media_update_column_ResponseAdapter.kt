package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_update_column

import outlined.AdapterHelpers

import rn.a_2
import rn.m_2

import vn.f_2
import vn.g_2

object Uploaded_media_update_column_ResponseAdapter : a_2<Uploaded_media_update_column> {
  /**
   * Reads the value as a string and maps it through safeValueOf. toJson writes value.rawValue.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_update_column {
    val rawValue = AdapterHelpers.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return Uploaded_media_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
