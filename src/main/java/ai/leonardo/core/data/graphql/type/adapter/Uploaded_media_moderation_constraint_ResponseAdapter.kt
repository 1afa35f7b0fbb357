/*
 * Converts the moderation constraint enum to and from its JSON string form. Reading takes the next
 * string and maps it through safeValueOf, and writing passes the enum's rawValue to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Uploaded_media_moderation_constraint_ResponseAdapter :
    a_2<Uploaded_media_moderation_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_moderation_constraint {
    // The !! throws NullPointerException whenever nextString returns null, so this adapter accepts
    // only a string value here.
    val s = reader.nextString()!!
    return Uploaded_media_moderation_constraint.safeValueOf(s)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_moderation_constraint
  ) {
    writer.m0(value.rawValue)
  }
}
