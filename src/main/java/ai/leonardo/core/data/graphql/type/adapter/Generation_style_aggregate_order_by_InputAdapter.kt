/*
 * Serializes a Generation_style_aggregate_order_by input with eleven optional fields, each emitted
 * only when it holds Optional.Present. The fixed order is avg, count, max, min, stddev,
 * stddev_pop, stddev_samp, sum, var_pop, var_samp, variance. count alone goes straight to
 * Order_by_ResponseAdapter. The other ten delegate to their matching order_by input adapter,
 * wrapped by Adapters.c with false, so each nested value is written by that adapter. Parsing
 * throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_style_aggregate_order_by_InputAdapter :
    Adapter<Generation_style_aggregate_order_by> {
  /**
   * Reading from a response always fails with IllegalStateException, because the adapter only
   * writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_aggregate_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_style_aggregate_order_by) {
    // avg nests Generation_style_avg_order_by_InputAdapter, which in turn writes its single id
    // field only when that field is Present.
    if (value.avg is Present) {
      writer.d0("avg")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_avg_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.avg)
    }
    // count uses Order_by_ResponseAdapter directly, the same adapter the nested order_by adapters
    // use for their own fields, instead of a nested input adapter.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.d0("max")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_max_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_min_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.d0("stddev")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_stddev_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.d0("stddev_pop")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_stddev_pop_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.d0("stddev_samp")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_stddev_samp_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.stddev_samp)
    }
    // The checks do not depend on each other. For example, a value with only max and sum Present
    // emits max and then sum, each through its own nested adapter, and none of the other nine
    // keys.
    if (value.sum is Present) {
      writer.d0("sum")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_sum_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.d0("var_pop")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_var_pop_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.d0("var_samp")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_var_samp_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.d0("variance")
      Adapters.e(Adapters.b(Adapters.c(Generation_style_variance_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.variance)
    }
  }
}
