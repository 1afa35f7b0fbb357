package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Uploaded_media_update_column_ResponseAdapter : Adapter<Uploaded_media_update_column> {
  /**
   * Reads the value as a string and maps it through safeValueOf. toJson writes value.rawValue.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_update_column {
    val rawValue = reader.nextString()!!
    return Uploaded_media_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
