package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Model_assets_update_column_ResponseAdapter : Adapter<Model_assets_update_column> {
  /**
   * Decodes the string with safeValueOf. toJson emits rawValue, so a value read in is written back
   * as the same text.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_assets_update_column =
      Model_assets_update_column.safeValueOf(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
