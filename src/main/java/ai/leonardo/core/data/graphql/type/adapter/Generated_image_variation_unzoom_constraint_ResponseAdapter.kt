/*
 * Converts the Generated_image_variation_unzoom_constraint enum to and from its JSON string form.
 * fromJson reads one string and maps it with safeValueOf, while toJson passes rawValue to
 * writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Generated_image_variation_unzoom_constraint_ResponseAdapter : a_2<Generated_image_variation_unzoom_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_unzoom_constraint {
    // The !! turns a JSON null at this position into a NullPointerException instead of an enum
    // value.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_unzoom_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_unzoom_constraint,
  ) {
    // Only rawValue is written, so a value read back by fromJson goes through safeValueOf on that
    // same string.
    writer.m0(value.rawValue)
  }
}
