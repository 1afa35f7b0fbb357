/*
 * Converts Prompt_moderation_constraint in both directions, unlike the input-only adapters.
 * fromJson maps one string through safeValueOf, and toJson hands value.rawValue to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Prompt_moderation_constraint_ResponseAdapter : a_2<Prompt_moderation_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Prompt_moderation_constraint {
    // The !! turns a null result from nextString into a NullPointerException.
    val stringValue = reader.nextString()!!
    return Prompt_moderation_constraint.safeValueOf(stringValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: Prompt_moderation_constraint) {
    writer.m0(value.rawValue)
  }
}
