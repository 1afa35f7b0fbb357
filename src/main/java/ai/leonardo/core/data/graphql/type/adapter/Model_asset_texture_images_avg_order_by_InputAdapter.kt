package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_avg_order_by
import app.config.ExpressionHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Average ordering here covers teamId alone. This adapter writes no other column.
 */
public object Model_asset_texture_images_avg_order_by_InputAdapter :
    Adapter<Model_asset_texture_images_avg_order_by> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_avg_order_by,
  ) {
    // teamId is skipped when not Present. A Present null is still written through the nullable
    // wrapper.
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.teamId)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_avg_order_by = throw ExpressionHelpers.illegalState(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")
}
