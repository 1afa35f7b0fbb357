/*
 * Writes Team_plan_history_aggregate_order_by as GraphQL input JSON, checking each of its eleven
 * Optional fields and emitting a key only when that field is Present. count holds a plain Order_by
 * value encoded with Order_by_ResponseAdapter. avg, max, min, the three stddev fields, sum,
 * var_pop, var_samp and variance each hold a nested ordering object, passed to its own matching
 * Team_plan_history order_by input adapter. Decoding throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Team_plan_history_aggregate_order_by_InputAdapter :
    Adapter<Team_plan_history_aggregate_order_by> {
  /**
   * Always throws IllegalStateException, because this adapter has no decoding path.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_aggregate_order_by
  ) {
    // Keys are written in the order of these checks, from avg to variance. No braces are written
    // here, so the caller must already have opened the object.
    if (value.avg is Present) {
      writer.name("avg")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_avg_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.avg)
    }
    // Unlike the fields around it, count takes an Order_by directly rather than a nested object,
    // so it goes through Order_by_ResponseAdapter instead of an obj-wrapped input adapter.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
    // Example: a value with only count and stddev Present produces exactly two keys, "count" then
    // "stddev", and the other nine fields write nothing.
    if (value.stddev is Present) {
      writer.name("stddev")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_stddev_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_stddev_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_stddev_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_sum_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_var_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_var_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_samp)
    }
    // variance is the last check, so when it is Present its key always ends the object.
    if (value.variance is Present) {
      writer.name("variance")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_variance_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.variance)
    }
  }
}
