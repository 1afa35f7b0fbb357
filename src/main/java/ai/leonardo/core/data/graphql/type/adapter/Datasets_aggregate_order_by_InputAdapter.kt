/*
 * Serializes ordering rules over an aggregate of datasets. Eleven optional keys are checked in a
 * fixed sequence. Each Present key is written along with its value, through the matching
 * per-statistic ordering adapter such as Datasets_avg_order_by_InputAdapter. count is the only key
 * whose value goes through an enum adapter (Order_by_ResponseAdapter) instead of an input-object
 * adapter. Nothing is ever read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Datasets_aggregate_order_by_InputAdapter : Adapter<Datasets_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_aggregate_order_by {
    // Input objects are only sent to the server, so any attempt to parse one from a response fails
    // at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_aggregate_order_by,
  ) {
    // Keys appear in the output in the order of these checks. Example: if only avg and sum are
    // Present, the output is avg then sum, and the other nine fields leave no trace.
    if (value.avg is Present) {
      writer.d0("avg")
      Adapters.e(Adapters.b(Adapters.c(Datasets_avg_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.avg)
    }
    // Unlike its siblings, count carries a single Order_by value rather than a nested object, so
    // it is written with the enum adapter even though that adapter's name marks it as a response
    // adapter.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.d0("max")
      Adapters.e(Adapters.b(Adapters.c(Datasets_max_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")
      Adapters.e(Adapters.b(Adapters.c(Datasets_min_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.d0("stddev")
      Adapters.e(Adapters.b(Adapters.c(Datasets_stddev_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.d0("stddev_pop")
      Adapters.e(Adapters.b(Adapters.c(Datasets_stddev_pop_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.d0("stddev_samp")
      Adapters.e(Adapters.b(Adapters.c(Datasets_stddev_samp_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.d0("sum")
      Adapters.e(Adapters.b(Adapters.c(Datasets_sum_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.d0("var_pop")
      Adapters.e(Adapters.b(Adapters.c(Datasets_var_pop_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.d0("var_samp")
      Adapters.e(Adapters.b(Adapters.c(Datasets_var_samp_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.var_samp)
    }
    // variance is the last optional key. When every field is Absent, this method writes nothing.
    if (value.variance is Present) {
      writer.d0("variance")
      Adapters.e(Adapters.b(Adapters.c(Datasets_variance_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.variance)
    }
  }
}
