/*
 * Converts a constraint enum to and from its JSON string form. Unlike the input adapters here, it
 * can read as well as write.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_constraint_ResponseAdapter : Adapter<Generated_image_category_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_constraint {
    // A JSON null fails at !! with a NullPointerException; any string read is handed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Generated_image_category_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_constraint,
  ) {
    // Writes the constant's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
