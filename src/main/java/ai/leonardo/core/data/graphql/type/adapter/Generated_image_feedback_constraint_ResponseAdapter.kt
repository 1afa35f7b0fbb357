/*
 * Converts the feedback constraint enum to and from its JSON string form. Reading takes the next
 * string and resolves it with safeValueOf, and writing emits the enum's rawValue through
 * writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_feedback_constraint_ResponseAdapter :
    a_2<Generated_image_feedback_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_feedback_constraint {
    // The !! throws NullPointerException if the reader yields a JSON null instead of a string.
    val rawValue = reader.nextString()!!
    return Generated_image_feedback_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_feedback_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
