package ai.leonardo.core.data.graphql.type.adapter

import app.config.GraphqlAdapterHelpers.requireNonNullValue
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_constraint
import rn.Adapter
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Constraint value carried as its raw string.
 */
internal object Generated_image_variation_generic_constraint_ResponseAdapter :
        Adapter<Generated_image_variation_generic_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_constraint {
    // A null here throws instead of producing a value, because the result type is non-null.
    val __value = requireNonNullValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return Generated_image_variation_generic_constraint.safeValueOf(__value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_generic_constraint
  ) {
    // Writes rawValue, the same string that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
