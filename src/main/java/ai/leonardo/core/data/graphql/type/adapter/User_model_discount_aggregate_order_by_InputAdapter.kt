/*
 * Serializes a User_model_discount_aggregate_order_by value as JSON request input, and fromJson
 * refuses to read it. toJson checks eleven fields in a fixed order: avg, count, max, min, stddev,
 * stddev_pop, stddev_samp, sum, var_pop, var_samp and variance. Each field is handed on only when
 * it is Optional.Present. A value with every field Absent produces no calls at all. Most fields go
 * to their own per-aggregate order_by InputAdapter, while count goes straight to
 * Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_model_discount_aggregate_order_by_InputAdapter :
    Adapter<User_model_discount_aggregate_order_by> {
  /**
   * error throws IllegalStateException, so this order_by input cannot be decoded from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_aggregate_order_by = error("Input type used in output position")

  /**
   * Every field here is optional, so the number of names passed to d0 equals the number of Present
   * fields. For example, only max and sum Present gives two calls, max before sum.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_aggregate_order_by,
  ) {
    // Avg goes through Adapters.c with User_model_discount_avg_order_by_InputAdapter, the same
    // wrapping the later aggregate fields use.
    if (value.avg is Present<*>) {
      writer.d0("avg")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_avg_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.avg)
    }

    // Unlike the other fields, count wraps Order_by_ResponseAdapter with Adapters.b directly,
    // without an Adapters.c layer around it.
    if (value.count is Present<*>) {
      writer.d0("count")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }

    if (value.max is Present<*>) {
      writer.d0("max")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_max_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.max)
    }

    if (value.min is Present<*>) {
      writer.d0("min")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_min_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.min)
    }

    if (value.stddev is Present<*>) {
      writer.d0("stddev")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_stddev_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev)
    }

    // Stddev, stddev_pop and stddev_samp each pass to a separate InputAdapter; none of them shares
    // an adapter with another.
    if (value.stddev_pop is Present<*>) {
      writer.d0("stddev_pop")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_stddev_pop_order_by_InputAdapter, false))).x(writer, customScalarAdapters,
          value.stddev_pop)
    }

    if (value.stddev_samp is Present<*>) {
      writer.d0("stddev_samp")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_stddev_samp_order_by_InputAdapter, false))).x(writer, customScalarAdapters,
          value.stddev_samp)
    }

    if (value.sum is Present<*>) {
      writer.d0("sum")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_sum_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.sum)
    }

    if (value.var_pop is Present<*>) {
      writer.d0("var_pop")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_var_pop_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.var_pop)
    }

    if (value.var_samp is Present<*>) {
      writer.d0("var_samp")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_var_samp_order_by_InputAdapter, false))).x(writer, customScalarAdapters,
          value.var_samp)
    }

    // Variance is the last field checked, so when it is Present its output follows every other
    // Present field.
    if (value.variance is Present<*>) {
      writer.d0("variance")
      Adapters.e(Adapters.b(Adapters.c(User_model_discount_variance_order_by_InputAdapter, false))).x(writer, customScalarAdapters,
          value.variance)
    }
  }
}
