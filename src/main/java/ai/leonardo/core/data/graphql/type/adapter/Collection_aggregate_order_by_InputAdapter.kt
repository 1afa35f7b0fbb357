/*
 * Turns a Collection_aggregate_order_by input value into JSON object fields for a GraphQL request;
 * it is write-only, and reading one back fails. toJson walks the eleven Optional fields in a fixed
 * order. For each field that is Present, it writes the name and then the value, passing nested
 * orderings to the matching Collection_*_order_by_InputAdapter objects. Fields left absent produce
 * neither a name nor a value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_aggregate_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional

public object Collection_aggregate_order_by_InputAdapter :
    Adapter<Collection_aggregate_order_by> {
  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must already
   * have begun the enclosing JSON object. For example, with avg Present and every other field
   * absent, the output is just the avg name followed by its nested ordering.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_aggregate_order_by,
  ) {
    // Checking Present before writing the name keeps absent fields out of the JSON entirely,
    // instead of emitting a key with no value after it.
    if (value.avg is Present) {
      writer.name("avg")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_avg_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      writer.name("count")
      // Unlike the other fields, count holds an order value itself rather than a nested ordering
      // object, so it goes straight to Order_by_ResponseAdapter with no obj wrapper.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_stddev_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_stddev_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_stddev_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_sum_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_var_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_var_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.name("variance")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_variance_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.variance)
    }
  }

  /**
   * Input types are only sent, never parsed, so any attempt to read one throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_aggregate_order_by = throw IllegalStateException("Input type used in output position")}
