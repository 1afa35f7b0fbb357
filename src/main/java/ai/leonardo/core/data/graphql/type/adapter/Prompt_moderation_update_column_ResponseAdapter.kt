/*
 * Maps the Prompt_moderation_update_column enum to and from its string form. fromJson passes the
 * string read from the reader to the companion's safeValueOf, and toJson writes the constant's
 * rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Prompt_moderation_update_column_ResponseAdapter :
    Adapter<Prompt_moderation_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_update_column {
    val rawValue = reader.nextString()!!
    return Prompt_moderation_update_column.Companion.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Prompt_moderation_update_column) {
    // Output is only the raw string, never the constant's name or any other property.
    writer.value(value.rawValue)
  }
}
