package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes the stddev_pop ordering input. Only id and presetId exist here, and each is emitted only
 * when its value is a Present.
 */
object Generation_presets_used_stddev_pop_order_by_InputAdapter : Adapter<Generation_presets_used_stddev_pop_order_by> {
  /**
   * Always throws, because this input type is never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_presets_used_stddev_pop_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_presets_used_stddev_pop_order_by,
  ) {
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.presetId is Present) {
      writer.name("presetId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.presetId)
    }
  }
}
