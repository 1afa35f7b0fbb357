/*
 * Maps the Generated_images_constraint enum to and from the bare JSON string that carries it:
 * reading hands the string to safeValueOf, and writing emits the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_images_constraint_ResponseAdapter : Adapter<Generated_images_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_images_constraint {
    // The !! makes a null from the reader throw NullPointerException rather than reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Generated_images_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
