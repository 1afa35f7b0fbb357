/*
 * Maps the generation alriren constraint to and from a plain JSON string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the constraint as its raw string value.
 */
object Generation_alriren_constraint_ResponseAdapter : Adapter<Generation_alriren_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_alriren_constraint {
    val rawValue = reader.nextString()!!
    // Turning the text into the type is left entirely to safeValueOf; this adapter adds no checks
    // of its own.
    return Generation_alriren_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
