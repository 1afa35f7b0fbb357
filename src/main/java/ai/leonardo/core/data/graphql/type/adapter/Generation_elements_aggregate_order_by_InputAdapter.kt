/*
 * Turns a Generation_elements_aggregate_order_by input value into JSON entries for Apollo, one for
 * each aggregate the caller set. Each of the eleven optional fields is tested for Present. If it
 * is set, its key is passed to d0 and its value to an adapter chain. count goes through
 * Order_by_ResponseAdapter directly, while every other field delegates to its own order_by input
 * adapter, such as Generation_elements_avg_order_by_InputAdapter. Keys come out in the fixed order
 * of the checks below, whatever order the caller set them in.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_aggregate_order_by_InputAdapter :
    Adapter<Generation_elements_aggregate_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_aggregate_order_by {
    // Reading this type back is not supported; any fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_aggregate_order_by,
  ) {
    // Example: a value with only avg and sum Present produces exactly two keys, avg then sum, each
    // followed by what the matching adapter writes; all other branches are skipped.
    if (value.avg is Present) {
      writer.d0("avg")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_avg_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.avg)
    }
    // count uses Order_by_ResponseAdapter under ApolloAdapters.b instead of an input adapter
    // passed through ApolloAdapters.c like its siblings.
    if (value.count is Present) {
      writer.d0("count")
      ApolloAdapters.e(ApolloAdapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.d0("max")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.d0("stddev")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_stddev_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.d0("stddev_pop")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_stddev_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.d0("stddev_samp")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_stddev_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.d0("sum")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_sum_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.d0("var_pop")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_var_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.d0("var_samp")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_var_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_samp)
    }
    // variance is the last check, so when it is present it is always the final key written.
    if (value.variance is Present) {
      writer.d0("variance")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_variance_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.variance)
    }
  }
}
