/*
 * Turns a Generation_alriren_aggregate_order_by input object into request JSON; reading one from
 * JSON always throws. All eleven fields are Optional, and toJson checks them one by one in a fixed
 * order from avg to variance, emitting only those that are Present. count goes straight through
 * Order_by_ResponseAdapter. Each other field delegates to the per-aggregate order-by input adapter
 * that matches it, such as Generation_alriren_avg_order_by_InputAdapter for avg.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_alriren_aggregate_order_by_InputAdapter :
      Adapter<Generation_alriren_aggregate_order_by> {
  /**
   * Deserialization is not supported for this input type, so any call here fails with
   * IllegalStateException instead of returning a value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_order_by =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_order_by,
  ) {
    // Example: a value with only avg and count Present leads to two pairs of calls, and the other
    // nine branches are skipped. With nothing Present, the method makes no calls on the writer at
    // all.
    if (value.avg is Present<*>) {
      writer.d0("avg")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_avg_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present<*>) {
      writer.d0("count")
      // count is the only field here that is not routed through a nested order-by input adapter.
      // It uses Order_by_ResponseAdapter, the same adapter that each column in
      // Generation_alriren_avg_order_by_InputAdapter uses.
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present<*>) {
      writer.d0("max")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present<*>) {
      writer.d0("min")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present<*>) {
      writer.d0("stddev")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_stddev_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present<*>) {
      writer.d0("stddev_pop")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_stddev_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present<*>) {
      writer.d0("stddev_samp")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_stddev_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present<*>) {
      writer.d0("sum")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_sum_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present<*>) {
      writer.d0("var_pop")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_var_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present<*>) {
      writer.d0("var_samp")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_var_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_samp)
    }
    // variance is checked last. The order of these branches fixes the order in which fields reach
    // the writer, but it does not change which fields are sent.
    if (value.variance is Present<*>) {
      writer.d0("variance")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_variance_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.variance)
    }
  }
}
