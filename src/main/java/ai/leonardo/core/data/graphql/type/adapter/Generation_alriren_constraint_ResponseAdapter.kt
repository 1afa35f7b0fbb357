/*
 * Maps the generation alriren constraint to and from a plain JSON string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_constraint
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

/**
 * Reads and writes the constraint as its raw string value.
 */
object Generation_alriren_constraint_ResponseAdapter : a_2<Generation_alriren_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_alriren_constraint {
    val rawValue = reader.nextString()!!
    // Turning the text into the type is left entirely to safeValueOf; this adapter adds no checks
    // of its own.
    return Generation_alriren_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_alriren_constraint,
  ) {
    writer.r0(value.rawValue)
  }
}
