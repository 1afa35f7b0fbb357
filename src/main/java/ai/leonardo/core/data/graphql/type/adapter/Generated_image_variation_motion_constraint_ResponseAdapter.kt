/*
 * Converts the motion variation constraint enum to and from its raw string form. Unlike the input
 * adapters in this package, it supports reading as well as writing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Generated_image_variation_motion_constraint_ResponseAdapter :
    a_2<Generated_image_variation_motion_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_motion_constraint {
    // The !! throws NullPointerException when the reader returns null for this string, before
    // safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_motion_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_motion_constraint,
  ) {
    // Only rawValue is handed to the writer, so the string that fromJson passes to safeValueOf is
    // the same form that goes out.
    writer.m0(value.rawValue)
  }
}
