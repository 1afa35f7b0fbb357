package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_select_column
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Model_asset_texture_images_select_column_ResponseAdapter :
    Adapter<Model_asset_texture_images_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_images_select_column {
    // The raw value is mapped through safeValueOf. toJson writes rawValue back, so the two
    // directions must stay in step.
    val rawValue = j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Model_asset_texture_images_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_select_column
  ) {
    writer.value(value.rawValue)
  }
}
