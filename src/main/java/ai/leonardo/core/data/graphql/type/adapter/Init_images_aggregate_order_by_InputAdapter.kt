/*
 * Writes an Init_images_aggregate_order_by object for a request, and decoding one fails. Each of
 * its eleven optional fields is checked for Present in turn and, if present, written under its own
 * key. Callers set only the aggregates they want to order by, and the rest are left out of the
 * JSON entirely. count is a single value passed through Order_by_ResponseAdapter. Every other
 * field is a nested order_by object with its own input adapter, such as
 * Init_images_avg_order_by_InputAdapter for avg.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Init_images_aggregate_order_by_InputAdapter : Adapter<Init_images_aggregate_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_aggregate_order_by {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_aggregate_order_by,
  ) {
    // Keys come out in the order of these checks, so the JSON field order follows this sequence
    // and not any order chosen by the caller.
    if (value.avg is Present) {
      writer.d0("avg")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_avg_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.avg)
    }
    // count is the only field here not wrapped in obj. Its value goes straight to
    // Order_by_ResponseAdapter inside the nullable and present wrappers.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.d0("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_max_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_min_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.min)
    }
    // stddev, stddev_pop and stddev_samp are three separate keys, each with its own adapter, so
    // setting one does not set the others.
    if (value.stddev is Present) {
      writer.d0("stddev")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_stddev_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.d0("stddev_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_stddev_pop_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.d0("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_stddev_samp_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.stddev_samp)
    }
    // Example: with only avg and sum Present, exactly those two keys are written, avg before sum,
    // and the other nine checks write nothing.
    if (value.sum is Present) {
      writer.d0("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_sum_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.d0("var_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_var_pop_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.d0("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_var_samp_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.d0("variance")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_variance_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.variance)
    }
  }
}
