package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads through safeValueOf and writes rawValue; a null from nextString throws at !!.
 */
object Init_images_select_column_ResponseAdapter : Adapter<Init_images_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_select_column = Init_images_select_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_select_column,
  ): Unit {
    writer.value(value.rawValue)
  }
}
