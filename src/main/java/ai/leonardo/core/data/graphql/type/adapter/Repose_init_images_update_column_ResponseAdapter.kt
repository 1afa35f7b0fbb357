/*
 * Converts an update-column enum to and from its JSON string form. fromJson reads one string and
 * maps it to a constant through safeValueOf. toJson sends the constant's rawValue, not its Kotlin
 * name.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Repose_init_images_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Repose_init_images_update_column_ResponseAdapter : Adapter<Repose_init_images_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Repose_init_images_update_column {
    // The !! turns a JSON null here into a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!

    return Repose_init_images_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Repose_init_images_update_column,
  ) {
    // Writing rawValue keeps output in the same string form that fromJson hands to safeValueOf.
    writer.m0(value.rawValue)
  }
}
