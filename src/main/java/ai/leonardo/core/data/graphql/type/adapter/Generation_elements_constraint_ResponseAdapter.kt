/*
 * Maps Generation_elements_constraint enum values to and from their JSON string form; unlike the
 * input adapters beside it, both directions are implemented.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

internal object Generation_elements_constraint_ResponseAdapter :
    Adapter<Generation_elements_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_constraint {
    // The !! throws NullPointerException when the string is null; a non-null string is passed to
    // Generation_elements_constraint.safeValueOf.
    return Generation_elements_constraint.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_constraint,
  ) {
    // Only rawValue is passed to m0; no other property of the enum reaches the writer.
    writer.m0(value.rawValue)
  }
}
