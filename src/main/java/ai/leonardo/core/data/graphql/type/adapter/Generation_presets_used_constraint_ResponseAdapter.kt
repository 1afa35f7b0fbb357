/*
 * Converts the presets-used constraint enum to and from its string form. Reading takes the next
 * JSON string and resolves it through safeValueOf. Writing emits the value's rawValue, so the text
 * that is read and the text that is written both go through the same rawValue representation.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

internal object Generation_presets_used_constraint_ResponseAdapter :
    a_2<Generation_presets_used_constraint> {
  /**
   * The non-null assertion turns a JSON null here into a NullPointerException before safeValueOf
   * is reached.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_presets_used_constraint = Generation_presets_used_constraint.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_presets_used_constraint,
  ) {
    // Only rawValue is written, so the output depends on nothing else in the enum value.
    writer.m0(value.rawValue)
  }
}
