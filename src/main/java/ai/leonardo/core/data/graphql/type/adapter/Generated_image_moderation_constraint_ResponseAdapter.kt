/*
 * Reads a Generated_image_moderation_constraint from a JSON string via safeValueOf and writes it
 * back out from its rawValue. The on_conflict input adapter uses toJson for its required
 * constraint key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_moderation_constraint_ResponseAdapter :
    a_2<Generated_image_moderation_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_moderation_constraint {
    // nextString() can return null for a JSON null, and the !! turns that into a
    // NullPointerException instead of passing null to safeValueOf.
    val rawValue =
        reader.nextString()!!
    return Generated_image_moderation_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_moderation_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
