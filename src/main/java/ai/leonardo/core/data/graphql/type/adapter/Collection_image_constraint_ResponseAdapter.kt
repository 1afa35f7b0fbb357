/*
 * Converts Collection_image_constraint enum values to and from their raw JSON strings.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_image_constraint_ResponseAdapter : Adapter<Collection_image_constraint> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Collection_image_constraint {
    // The !! throws a NullPointerException when nextString returns null, so a null constraint
    // fails here instead of producing a value.
    val rawValue = reader.nextString()!!
    return Collection_image_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_constraint,
  ) {
    // Writes rawValue, the same kind of string fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
