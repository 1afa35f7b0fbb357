/*
 * Converts the update-column enum between its JSON string and the Kotlin type. Reading goes
 * through safeValueOf, and writing emits the value's rawValue string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_variation_generic_update_column_ResponseAdapter :
    a_2<Generated_image_variation_generic_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_generic_update_column {
    // The !! turns a JSON null here into a NullPointerException before safeValueOf runs, so a null
    // column name is never mapped to an enum value.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_generic_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_generic_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
