package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes per-aggregate ordering for custom models. Every field is optional, so a value with
 * nothing Present adds no keys at all.
 */
public object Custom_models_aggregate_order_by_InputAdapter : Adapter<Custom_models_aggregate_order_by> {
  /**
   * Input types are never read from responses, so this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_order_by,
  ) {
    // Keys are written in a fixed order: avg, count, max, min, stddev, stddev_pop, stddev_samp,
    // sum, var_pop, var_samp, variance. Each key is written only when its field is Present.
    if (value.avg is Present) {
      writer.name("avg")
      Custom_models_avg_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.avg)
    }
    // count goes through Order_by_ResponseAdapter directly, while every other key wraps a nested
    // per-aggregate order_by input adapter.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Custom_models_max_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Custom_models_min_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Custom_models_stddev_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Custom_models_stddev_pop_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Custom_models_stddev_samp_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Custom_models_sum_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Custom_models_var_pop_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Custom_models_var_samp_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Custom_models_variance_order_by_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.variance)
    }
  }
}
