/*
 * Converts the Image_prompts_on_generations_update_column type to and from its JSON string form:
 * reading passes the string through safeValueOf, and writing sends out the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Image_prompts_on_generations_update_column_ResponseAdapter :
    Adapter<Image_prompts_on_generations_update_column> {
  /**
   * The !! means a JSON null read here throws a NullPointerException instead of producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      Image_prompts_on_generations_update_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_prompts_on_generations_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
