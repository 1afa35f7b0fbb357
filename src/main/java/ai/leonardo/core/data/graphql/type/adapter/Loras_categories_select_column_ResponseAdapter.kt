/*
 * Maps the Loras_categories_select_column enum to and from the JSON string carried in queries and
 * responses.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Loras_categories_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Loras_categories_select_column_ResponseAdapter :
    Adapter<Loras_categories_select_column> {
  /**
   * Reads a string and resolves it with safeValueOf; a null token fails at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_select_column =
      Loras_categories_select_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_select_column,
  ) {
    // Writes rawValue, the string form the enum carries.
    writer.value(value.rawValue)
  }
}
