/*
 * Converts the generic image variation constraint enum to and from its raw string form in JSON.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Generated_image_variation_generic_constraint_ResponseAdapter :
        Adapter<Generated_image_variation_generic_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_constraint {
    // A JSON null makes the non-null assertion throw, so this position must hold a string.
    val __value = reader.nextString()!!
    return Generated_image_variation_generic_constraint.safeValueOf(__value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_generic_constraint
  ) {
    // Writes rawValue, the same string form that fromJson reads back through safeValueOf.
    writer.value(value.rawValue)
  }
}
