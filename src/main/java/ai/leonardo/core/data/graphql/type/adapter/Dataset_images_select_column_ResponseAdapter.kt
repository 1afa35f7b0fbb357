package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps the column enum to and from its raw string.
 */
internal object Dataset_images_select_column_ResponseAdapter : Adapter<Dataset_images_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dataset_images_select_column {
    // The string is read through checkedNextString and then resolved with safeValueOf.
    val rawValue = reader.nextString()!!
    return Dataset_images_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_select_column,
  ) {
    // Writes rawValue, the same string form that fromJson accepts.
    writer.value(value.rawValue)
  }
}
