/*
 * Converts Generated_image_variation_upscales_select_column values to and from JSON. Reading takes
 * one string and hands it to safeValueOf, and writing passes the value's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_variation_upscales_select_column_ResponseAdapter :
  a_2<Generated_image_variation_upscales_select_column> {
  /**
   * A null from nextString makes the !! operator throw NullPointerException before safeValueOf is
   * reached.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_upscales_select_column =
      Generated_image_variation_upscales_select_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
