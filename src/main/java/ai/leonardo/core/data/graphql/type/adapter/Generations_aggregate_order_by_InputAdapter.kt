/*
 * Serializes a Generations_aggregate_order_by input into request JSON and refuses decoding. Every
 * field is optional, and each one goes through the same step: if its Optional is Present, the key
 * is written and the value is encoded. If every field is Absent, toJson writes no pairs at all, so
 * the object opened by the caller ends up empty. Eleven fields are handled, in a fixed order.
 * count is the only one that is not wrapped as a nested object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generations_aggregate_order_by_InputAdapter : Adapter<Generations_aggregate_order_by> {
  /**
   * This type is only sent as a request argument, so decoding always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_aggregate_order_by,
  ) {
    // The Present check must come first, because the present adapter unwraps the Optional and
    // cannot handle Absent.
    if (value.avg is Present) {
      writer.name("avg")
      // present, then nullable, then obj: Present(null) writes an explicit null, while a non-null
      // value is written as a nested object opened and closed by obj.
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_avg_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      writer.name("count")
      // count goes to Order_by_ResponseAdapter directly, with no obj wrapper, unlike the other
      // keys in this method.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_max_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_min_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_stddev_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_stddev_pop_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_stddev_samp_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_sum_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_var_pop_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_var_samp_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.var_samp)
    }
    // For example, a value with only avg and variance Present writes exactly those two keys, in
    // that order.
    if (value.variance is Present) {
      writer.name("variance")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_variance_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.variance)
    }
  }
}
