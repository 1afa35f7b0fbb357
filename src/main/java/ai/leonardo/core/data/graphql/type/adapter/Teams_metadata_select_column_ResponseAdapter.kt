package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter for selectable columns. Decoding needs a non-null value passed to safeValueOf, and
 * encoding writes only the raw value.
 */
object Teams_metadata_select_column_ResponseAdapter : Adapter<Teams_metadata_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_metadata_select_column {
    val value = reader.nextString()!!
        return Teams_metadata_select_column.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
