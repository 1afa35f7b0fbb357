package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_constraint
import rn.Adapter
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Maps generation element constraint names to and from their raw value.
 */
internal object Generation_elements_constraint_ResponseAdapter :
    Adapter<Generation_elements_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_constraint {
    // Parsing goes through safeValueOf, so handling of an unrecognised name is decided there, not
    // here.
    return Generation_elements_constraint.safeValueOf(reader.m())
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_constraint,
  ) {
    // Only rawValue is written, so the raw value is what must round-trip.
    writer.m0(value.rawValue)
  }
}
