package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_aggregate_bool_exp
import app.config.ExpressionHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Writes the aggregate filter for texture images. Its only key is count, and that key is optional.
 */
public object Model_asset_texture_images_aggregate_bool_exp_InputAdapter : Adapter<Model_asset_texture_images_aggregate_bool_exp> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_aggregate_bool_exp,
  ) {
    // When count is not Present, no key is written at all. Sending an explicit null goes through
    // the nullable wrapper instead.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Input types are only ever sent, so reading one always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_aggregate_bool_exp = throw ExpressionHelpers.illegalState(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")
}
