/*
 * Converts Init_images_select_column to and from its JSON string form. fromJson passes the next
 * string to safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Init_images_select_column_ResponseAdapter : a_2<Init_images_select_column> {
  /**
   * The !! throws NullPointerException when the reader yields null.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Init_images_select_column = Init_images_select_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Init_images_select_column,
  ): Unit {
    writer.m0(value.rawValue)
  }
}
