package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Model_assets_select_column_ResponseAdapter : Adapter<Model_assets_select_column> {
  /**
   * Reads a plain string and maps it through safeValueOf. toJson writes rawValue, so both
   * directions use the same text.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_assets_select_column =
      Model_assets_select_column.safeValueOf(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
