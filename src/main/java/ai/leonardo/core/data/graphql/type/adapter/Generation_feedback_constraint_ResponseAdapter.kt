/*
 * Converts the feedback constraint enum to and from its JSON string form. It reads through
 * safeValueOf and writes the rawValue string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Generation_feedback_constraint_ResponseAdapter : Adapter<Generation_feedback_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_constraint {
    // The !! throws NullPointerException when the reader yields null, so a JSON null fails here
    // and never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return Generation_feedback_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
