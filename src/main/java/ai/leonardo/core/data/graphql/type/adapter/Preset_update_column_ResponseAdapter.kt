/*
 * Converts the Preset_update_column enum to and from its JSON string form. It is the only adapter
 * here whose fromJson reads instead of throwing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Preset_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Preset_update_column_ResponseAdapter : Adapter<Preset_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preset_update_column {
    // The !! makes a JSON null fail with a NullPointerException instead of yielding an enum value.
    val str = reader.nextString()!!
    return Preset_update_column.safeValueOf(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_update_column,
  ) {
    // The enum is written as its rawValue string.
    writer.value(value.rawValue)
  }
}
