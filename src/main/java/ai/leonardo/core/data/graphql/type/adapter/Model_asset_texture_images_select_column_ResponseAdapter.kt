/*
 * Converts Model_asset_texture_images_select_column values to and from their string form for
 * Apollo, in both directions, unlike the input adapters beside it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

internal object Model_asset_texture_images_select_column_ResponseAdapter :
    a_2<Model_asset_texture_images_select_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Model_asset_texture_images_select_column {
    // The !! turns a null from nextString into a NullPointerException; any string is passed on to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Model_asset_texture_images_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_asset_texture_images_select_column
  ) {
    // The output is only rawValue handed to m0, with nothing else written.
    writer.m0(value.rawValue)
  }
}
