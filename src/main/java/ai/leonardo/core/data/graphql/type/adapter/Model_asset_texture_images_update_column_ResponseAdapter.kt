package ai.leonardo.core.data.graphql.type.adapter

import app.config.j_2
import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_update_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

internal object Model_asset_texture_images_update_column_ResponseAdapter :
    a_2<Model_asset_texture_images_update_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Model_asset_texture_images_update_column {
    // The raw value is mapped through safeValueOf. toJson writes rawValue, so the encoded form
    // matches what is read here.
    val rawValue = j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Model_asset_texture_images_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_asset_texture_images_update_column
  ) {
    writer.m0(value.rawValue)
  }
}
