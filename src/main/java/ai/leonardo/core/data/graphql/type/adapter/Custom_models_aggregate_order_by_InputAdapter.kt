/*
 * Writes an aggregate ordering input for the custom-models list into request JSON, and refuses to
 * parse it. All eleven fields are Optional, and each is handled only when Present. Keys come out
 * in the fixed order avg, count, max, min, stddev, stddev_pop, stddev_samp, sum, var_pop,
 * var_samp, variance. Every field except count is a nested per-aggregate ordering object handled
 * by its own input adapter. count uses Order_by_ResponseAdapter directly.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Custom_models_aggregate_order_by_InputAdapter : Adapter<Custom_models_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_order_by {
    // Ordering inputs are only sent, never received, so parsing always throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * If every field is Absent, none of the branches run, so nothing is written for any key. For
   * example, a value with only max and count Present handles count first and then max, following
   * this fixed order rather than the order in which the caller set them.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_order_by,
  ) {
    // An Absent avg adds no key. Present avg is passed, with its Optional, to the adapter chain
    // built around Custom_models_avg_order_by_InputAdapter.
    if (value.avg is Present) {
      writer.d0("avg")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_avg_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.avg)
    }
    // count is the one field whose value goes to Order_by_ResponseAdapter instead of a nested
    // ordering input adapter, so it takes an ordering value directly rather than a per-column
    // object.
    if (value.count is Present) {
      writer.d0("count")
      Adapters
          .e(Adapters.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.count)
    }
    // max, min and the branches after them all follow the avg pattern, each with its own ordering
    // input adapter.
    if (value.max is Present) {
      writer.d0("max")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_max_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_min_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.min)
    }
    // stddev, stddev_pop and stddev_samp are separate keys with separate adapters; setting one
    // does not fill in the others.
    if (value.stddev is Present) {
      writer.d0("stddev")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_stddev_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.d0("stddev_pop")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_stddev_pop_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.d0("stddev_samp")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_stddev_samp_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.stddev_samp)
    }
    // sum follows the same nested pattern; its chain is simply written on one line.
    if (value.sum is Present) {
      writer.d0("sum")
      Adapters
          .e(Adapters.b(Adapters.c(Custom_models_sum_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.sum)
    }
    // var_pop and var_samp are independent keys with their own adapters, like the stddev group.
    if (value.var_pop is Present) {
      writer.d0("var_pop")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_var_pop_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.d0("var_samp")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_var_samp_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.var_samp)
    }
    // variance is the last key handled, and it is also Optional, so a fully Absent value still
    // adds nothing.
    if (value.variance is Present) {
      writer.d0("variance")
      Adapters
          .e(Adapters.b(
              Adapters.c(Custom_models_variance_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.variance)
    }
  }
}
