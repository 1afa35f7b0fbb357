/*
 * Converts Generated_image_moderation_update_column between a JSON string and its enum form.
 * fromJson looks the string up with safeValueOf, and toJson hands value.rawValue to the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_moderation_update_column_ResponseAdapter :
    a_2<Generated_image_moderation_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_moderation_update_column {
    // A JSON null makes nextString() return null and the !! throw NullPointerException, so a
    // missing column name never reaches safeValueOf.
    val rawValue =
        reader.nextString()!!
    return Generated_image_moderation_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_moderation_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
