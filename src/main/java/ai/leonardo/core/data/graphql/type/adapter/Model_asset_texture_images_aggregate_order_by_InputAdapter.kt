/*
 * Serializes the ordering applied to an aggregate of texture-image rows. Each of the eleven
 * aggregate keys is optional and written only when Present, in the fixed sequence avg, count, max,
 * min, then the stddev, sum and var keys, ending with variance. count takes a direction straight
 * from the Order_by enum adapter, while every other key nests a per-aggregate order-by object
 * whose own adapter writes its column directions. toJson writes only names and values, never
 * braces, so it must run inside a JSON object opened by the enclosing obj wrapper.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Model_asset_texture_images_aggregate_order_by_InputAdapter :
    Adapter<Model_asset_texture_images_aggregate_order_by> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_aggregate_order_by,
  ) {
    // Every key follows the same steps: check Present, write the name, then write the value. A
    // value inside a JSON object is keyed by the name written just before it, so the name must
    // come first.
    if (value.avg is Present) {
      writer.name("avg")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_avg_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      writer.name("count")
      // count has no obj layer, because its value is a single enum rather than a nested object of
      // column directions.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_stddev_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_stddev_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_stddev_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_sum_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_var_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_var_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_variance_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.variance)
    }
  }

  /**
   * Input types are only sent, never parsed, so any attempt to read one fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_aggregate_order_by = throw IllegalStateException("Input type used in output position")
}
