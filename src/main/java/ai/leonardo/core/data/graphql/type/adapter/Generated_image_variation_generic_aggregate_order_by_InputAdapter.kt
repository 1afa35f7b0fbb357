package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes ordering across aggregates of generic image variations. fromJson always throws.
 */
public object Generated_image_variation_generic_aggregate_order_by_InputAdapter :
    Adapter<Generated_image_variation_generic_aggregate_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_aggregate_order_by,
  ) {
    // Each aggregate is written only when it is a Present, in the fixed order of these checks. Output
    // key order follows this code, not the order in which fields were set.
    if (value.avg is Present) {
      writer.name("avg")
      Generated_image_variation_generic_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      // count is the only entry that passes Order_by_ResponseAdapter directly. Every other
      // aggregate goes through its own nested order_by adapter.
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Generated_image_variation_generic_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generated_image_variation_generic_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
    // stddev, stddev_pop, stddev_samp, var_pop, var_samp and variance are separate keys, each with
    // its own adapter. Setting one never writes another.
    if (value.stddev is Present) {
      writer.name("stddev")
      Generated_image_variation_generic_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Generated_image_variation_generic_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generated_image_variation_generic_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generated_image_variation_generic_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Generated_image_variation_generic_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generated_image_variation_generic_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Generated_image_variation_generic_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.variance)
    }
  }
}
