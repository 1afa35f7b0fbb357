package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts the update column enum to and from its raw string.
 */
internal object Dataset_images_update_column_ResponseAdapter : Adapter<Dataset_images_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dataset_images_update_column {
    // The raw string is checked by checkedNextString before safeValueOf resolves it.
    val rawValue = reader.nextString()!!
    return Dataset_images_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_update_column,
  ) {
    // Writes rawValue, so the output matches what fromJson reads.
    writer.value(value.rawValue)
  }
}
