/*
 * Converts Dataset_images_select_column enum values to and from their GraphQL string form, which
 * is keyed on rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_select_column

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2


import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

internal object Dataset_images_select_column_ResponseAdapter : a_2<Dataset_images_select_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Dataset_images_select_column {
    // The !! makes a null token fail with NullPointerException instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return Dataset_images_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Dataset_images_select_column,
  ) {
    // Output uses rawValue, the same string form that fromJson passes to safeValueOf.
    writer.m0(value.rawValue)
  }
}
