/*
 * Writes an ordering over aggregates of feedback rows. count takes a sort direction directly,
 * while each statistical aggregate (avg, max, min, stddev, stddev_pop, stddev_samp, sum, var_pop,
 * var_samp, variance) nests its own per-column ordering object, written by a matching adapter.
 * Every property is optional, so a value with all eleven fields Absent writes no keys at all. Keys
 * are emitted in a fixed alphabetical sequence. Decoding is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_feedback_aggregate_order_by_InputAdapter :
    Adapter<Generation_feedback_aggregate_order_by> {
  /**
   * This adapter offers no way to parse the ordering back, so any call throws regardless of the
   * reader's state.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_feedback_aggregate_order_by = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_aggregate_order_by,
  ) {
    // avg delegates to Generation_feedback_avg_order_by_InputAdapter in this package, which writes
    // only an id ordering.
    if (value.avg is Present) {
      writer.name("avg")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_avg_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.avg)
    }

    // count is the only field here that is a bare direction rather than a nested object, so it
    // uses Order_by_ResponseAdapter directly.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.count)
    }

    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_max_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.max)
    }

    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_min_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.min)
    }

    if (value.stddev is Present) {
      writer.name("stddev")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_stddev_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.stddev)
    }

    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_stddev_pop_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.stddev_pop)
    }

    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_stddev_samp_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.stddev_samp)
    }

    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_sum_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.sum)
    }

    if (value.var_pop is Present) {
      writer.name("var_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_var_pop_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.var_pop)
    }

    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_var_samp_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.var_samp)
    }

    // For example, a value with only count and variance Present writes "count" and then
    // "variance", skipping the nine Absent fields between them.
    if (value.variance is Present) {
      writer.name("variance")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_variance_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.variance)
    }
  }
}
