/*
 * Serializes a Loras_aggregate_order_by input, whose eleven fields are all optional and are
 * written in a fixed order, each behind its own Present check. count carries an ordering value
 * written through Order_by_ResponseAdapter. Every other field delegates a nested ordering object
 * to its matching Loras_*_order_by_InputAdapter, such as Loras_avg_order_by_InputAdapter for avg.
 * With no field required, a value where nothing is set produces no fields at all, and fromJson is
 * unsupported.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_aggregate_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Loras_aggregate_order_by_InputAdapter : Adapter<Loras_aggregate_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_aggregate_order_by,
  ) {
    // Each branch is independent, so setting any subset of fields emits exactly that subset, in
    // this order.
    if (value.avg is Present<*>) {
      writer.d0("avg")
      Adapters.e(Adapters.b(Adapters.c(Loras_avg_order_by_InputAdapter,
        false))).x(writer,
          customScalarAdapters, value.avg)
    }

    // count differs from its neighbours: the value is an ordering itself, not a nested object, so
    // it uses Order_by_ResponseAdapter just as the per-column fields of
    // Loras_avg_order_by_InputAdapter do.
    if (value.count is Present<*>) {
      writer.d0("count")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }

    // max, min and the remaining branches all follow one pattern: check Present, pass the field
    // name, then let the matching Loras_*_order_by_InputAdapter write the nested object.
    if (value.max is Present<*>) {
      writer.d0("max")
      Adapters.e(Adapters.b(Adapters.c(Loras_max_order_by_InputAdapter,
        false))).x(writer,
          customScalarAdapters, value.max)
    }

    if (value.min is Present<*>) {
      writer.d0("min")
      Adapters.e(Adapters.b(Adapters.c(Loras_min_order_by_InputAdapter,
        false))).x(writer,
          customScalarAdapters, value.min)
    }

    if (value.stddev is Present<*>) {
      writer.d0("stddev")
      Adapters.e(Adapters.b(Adapters.c(Loras_stddev_order_by_InputAdapter,
        false))).x(writer,
          customScalarAdapters, value.stddev)
    }

    // stddev, stddev_pop and stddev_samp are separate keys, each with its own adapter and check,
    // so setting one never writes the others.
    if (value.stddev_pop is Present<*>) {
      writer.d0("stddev_pop")
      Adapters.e(Adapters.b(Adapters.c(Loras_stddev_pop_order_by_InputAdapter,
        false))).x(writer, customScalarAdapters, value.stddev_pop)
    }

    if (value.stddev_samp is Present<*>) {
      writer.d0("stddev_samp")
      Adapters.e(Adapters.b(Adapters.c(Loras_stddev_samp_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.stddev_samp)
    }

    if (value.sum is Present<*>) {
      writer.d0("sum")
      Adapters.e(Adapters.b(Adapters.c(Loras_sum_order_by_InputAdapter,
        false))).x(writer,
          customScalarAdapters, value.sum)
    }

    // var_pop, var_samp and variance are likewise separate keys, each written only when its own
    // value is Present.
    if (value.var_pop is Present<*>) {
      writer.d0("var_pop")
      Adapters.e(Adapters.b(Adapters.c(Loras_var_pop_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.var_pop)
    }

    if (value.var_samp is Present<*>) {
      writer.d0("var_samp")
      Adapters.e(Adapters.b(Adapters.c(Loras_var_samp_order_by_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.var_samp)
    }

    if (value.variance is Present<*>) {
      writer.d0("variance")
      Adapters.e(Adapters.b(Adapters.c(Loras_variance_order_by_InputAdapter,
        false))).x(writer,
          customScalarAdapters, value.variance)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_aggregate_order_by {
    // Ordering inputs are request-only, so reading one throws.
    throw IllegalStateException("Input type used in output position")
  }
}
