/*
 * Serializes an aggregate ordering for dataset images through eleven optional keys. count holds a
 * single Order_by value, and every other key holds a nested per-column ordering object written by
 * its own adapter. toJson checks the fields in a fixed order and writes a name and value only for
 * Present ones, so the key order is avg, count, max, min, stddev, stddev_pop, stddev_samp, sum,
 * var_pop, var_samp, variance, minus any that are Absent. It writes names and values only and
 * opens no object itself, so the caller must already have begun the enclosing JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Dataset_images_aggregate_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Dataset_images_aggregate_order_by_InputAdapter : Adapter<Dataset_images_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_aggregate_order_by,
  ) {
    // Example: a value with only count = Present(x) and max = Present(y) yields the key count and
    // then the key max, and every other branch is skipped.
    if (value.avg is Present) {
      writer.name("avg")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_avg_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.avg)
    }
    // count is the only field here written with Order_by_ResponseAdapter directly rather than
    // through a nested object adapter.
    if (value.count is Present) {
      writer.name("count")
	  Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.name("max")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_max_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_min_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.min)
    }
    // Each statistic uses its own ordering adapter. Adding a statistic therefore means adding both
    // a Present branch and a matching adapter.
    if (value.stddev is Present) {
      writer.name("stddev")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_stddev_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_stddev_pop_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_stddev_samp_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_sum_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_var_pop_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_var_samp_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
	  Adapters.present(Adapters.nullable(Adapters.obj(Dataset_images_variance_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.variance)
    }
  }
}
