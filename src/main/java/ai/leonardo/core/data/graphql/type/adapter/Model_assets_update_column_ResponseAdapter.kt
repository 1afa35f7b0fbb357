package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_update_column
import outline.AdapterChecks
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

object Model_assets_update_column_ResponseAdapter : a_2<Model_assets_update_column> {
  /**
   * Decodes the string with safeValueOf. toJson emits rawValue, so a value read in is written back
   * as the same text.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_update_column =
      Model_assets_update_column.safeValueOf(AdapterChecks.readString(reader, "reader",
          customScalarAdapters, "customScalarAdapters"))
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
