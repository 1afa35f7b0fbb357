package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_aggregate_order_by
import app.json.JsonReader
import app.json.JsonWriter
import app.util.AdapterHelpers
import coroutine.Adapters
import coroutine.JsonAdapter
import coroutine.OptionalPresent
import coroutine.ResponseCache

/**
 * Serializes every aggregate ordering slot. All eleven keys are optional, so an instance with none
 * present writes an empty object.
 */
public object Collection_aggregate_order_by_InputAdapter :
    JsonAdapter<Collection_aggregate_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ResponseCache,
    `value`: Collection_aggregate_order_by,
  ) {
    // Every block follows one rule: an absent Optional omits the key, while a present null writes
    // JSON null. Keys come out in this fixed order, avg through variance.
    if (value.avg is OptionalPresent) {
      writer.name("avg")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_avg_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.avg)
    }
    if (value.count is OptionalPresent) {
      writer.name("count")
      // count takes an Order_by value directly. Every other slot nests a per-column order-by
      // object.
      Adapters.optional(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.max is OptionalPresent) {
      writer.name("max")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is OptionalPresent) {
      writer.name("min")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is OptionalPresent) {
      writer.name("stddev")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_stddev_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is OptionalPresent) {
      writer.name("stddev_pop")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_stddev_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is OptionalPresent) {
      writer.name("stddev_samp")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_stddev_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is OptionalPresent) {
      writer.name("sum")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_sum_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is OptionalPresent) {
      writer.name("var_pop")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_var_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is OptionalPresent) {
      writer.name("var_samp")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_var_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is OptionalPresent) {
      writer.name("variance")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_variance_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.variance)
    }
  }

  /**
   * Throws on any read, because this type is only sent as an argument.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: ResponseCache):
      Collection_aggregate_order_by = throw AdapterHelpers.inputOnlyError(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")}
