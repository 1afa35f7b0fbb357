package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_categories_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Orders lora category rows by aggregate values. Each statistic is optional and is written only
 * when it is a Present.
 */
object Loras_categories_aggregate_order_by_InputAdapter : Adapter<Loras_categories_aggregate_order_by>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_aggregate_order_by,
  ) {
    if (value.avg is Present) {
      writer.name("avg")
      Loras_categories_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    // count passes a direction straight through Order_by_ResponseAdapter, with no DoubleAdapter object
    // wrapper. Every other statistic nests a per-column order_by object through its own adapter,
    // and swapping the two shapes would write the wrong JSON for that key.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Loras_categories_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Loras_categories_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    // stddev, stddev_pop, stddev_samp, var_pop, var_samp and variance each have their own key and
    // adapter and are not aliases of one another.
    if (value.stddev is Present) {
      writer.name("stddev")
      Loras_categories_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Loras_categories_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Loras_categories_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Loras_categories_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Loras_categories_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Loras_categories_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Loras_categories_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.variance)
    }
  }
}
