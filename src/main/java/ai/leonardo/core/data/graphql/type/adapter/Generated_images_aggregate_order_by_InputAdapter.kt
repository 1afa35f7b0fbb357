package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_images_aggregate_order_by_InputAdapter :
    Adapter<Generated_images_aggregate_order_by> {
  /**
   * Always throws, because ordering input is only serialized and never read back.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_order_by,
  ) {
    // Each of the eleven fields below is written only when it is a Present. If none is, the method
    // writes nothing. Fields are emitted in alphabetical order, each name passed to the writer
    // just before its value.
    if (value.avg is Present) {
      writer.name("avg")
      Generated_images_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      writer.name("count")
      // count is the only field whose value goes through Order_by_ResponseAdapter directly. Every
      // other field wraps a nested order_by input adapter of its own, built with the same c_2
      // chain.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Generated_images_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Generated_images_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Generated_images_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Generated_images_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Generated_images_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Generated_images_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Generated_images_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Generated_images_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Generated_images_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.variance)
    }
  }
}
