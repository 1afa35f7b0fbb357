package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the aggregate ordering. Only fields holding a Present are written, so an aggregate left
 * unset adds no key at all.
 */
object Generated_image_variation_unzoom_aggregate_order_by_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_order_by> {
  /**
   * This type is only ever sent and never read back, so decoding always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_order_by,
  ) {
    // Each key is written just before its value, so the two calls have to stay together and in
    // this order.
    if (value.avg is Present) {
      writer.name("avg")

      Generated_image_variation_unzoom_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.avg)
    }

    // count is encoded directly with Order_by_ResponseAdapter. Every other aggregate goes through
    // its own nested order_by adapter.
    if (value.count is Present) {
      writer.name("count")

      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }

    if (value.max is Present) {
      writer.name("max")

      Generated_image_variation_unzoom_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }

    if (value.min is Present) {
      writer.name("min")

      Generated_image_variation_unzoom_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }

    if (value.stddev is Present) {
      writer.name("stddev")

      Generated_image_variation_unzoom_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev)
    }

    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")

      Generated_image_variation_unzoom_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_pop)
    }

    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")

      Generated_image_variation_unzoom_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp)
    }

    if (value.sum is Present) {
      writer.name("sum")

      Generated_image_variation_unzoom_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sum)
    }

    if (value.var_pop is Present) {
      writer.name("var_pop")

      Generated_image_variation_unzoom_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_pop)
    }

    if (value.var_samp is Present) {
      writer.name("var_samp")

      Generated_image_variation_unzoom_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }

    if (value.variance is Present) {
      writer.name("variance")

      Generated_image_variation_unzoom_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.variance)
    }
  }
}
