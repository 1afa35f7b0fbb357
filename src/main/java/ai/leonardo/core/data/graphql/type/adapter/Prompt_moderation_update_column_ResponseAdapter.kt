/*
 * Maps the Prompt_moderation_update_column enum to and from its string form. fromJson passes the
 * string read from the reader to the companion's safeValueOf, and toJson writes the constant's
 * rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_update_column
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object Prompt_moderation_update_column_ResponseAdapter :
    a_2<Prompt_moderation_update_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_update_column {
    val rawValue = reader.nextString()!!
    return Prompt_moderation_update_column.Companion.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Prompt_moderation_update_column) {
    // Output is only the raw string, never the constant's name or any other property.
    writer.r0(value.rawValue)
  }
}
