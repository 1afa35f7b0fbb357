/*
 * Serializes an aggregate ordering input into JSON field pairs, where each aggregate function name
 * maps to its own ordering. All eleven fields are Optional: toJson tests them for Present in a
 * fixed order, from avg through variance, and writes the name and then the value, so a value with
 * every field Absent yields no pairs and leaves the caller's object empty. Only count is a single
 * ordering value passed to Order_by_ResponseAdapter; the other ten delegate to per-function
 * order-by input adapters wrapped for nesting, nullability and the Optional. fromJson always
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Aws_marketplace_subscriptions_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Aws_marketplace_subscriptions_aggregate_order_by_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_aggregate_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_aggregate_order_by,
  ) {
    // The Present check keeps the key and its value together: avg = Optional.Absent writes
    // neither, while Optional.Present(null) writes the avg key with a JSON null through the
    // nullable wrapper.
    if (value.avg is Present) {
      writer.name("avg")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_avg_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      writer.name("count")
      // count is one ordering value rather than a nested object, so it goes straight to the enum
      // adapter with no obj wrapper.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_max_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_min_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_stddev_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_stddev_pop_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_stddev_samp_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_sum_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_var_pop_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_var_samp_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_variance_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.variance)
    }
  }

  /**
   * This input is never read from a response, so any attempt throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}
