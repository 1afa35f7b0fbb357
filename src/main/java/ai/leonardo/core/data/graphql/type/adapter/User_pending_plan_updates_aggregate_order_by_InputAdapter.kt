/*
 * Writes an aggregate ordering for pending plan updates. It has one optional slot per aggregate
 * function, each holding its own ordering object, plus count, which holds an order value directly.
 * toJson checks the slots in a fixed order (avg, count, max, min, stddev, stddev_pop, stddev_samp,
 * sum, var_pop, var_samp, variance) and writes a key only for the slots that are set. The output
 * key order therefore follows this list, not the order in which fields were assigned. Reading is
 * not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_pending_plan_updates_aggregate_order_by_InputAdapter :
    Adapter<User_pending_plan_updates_aggregate_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_aggregate_order_by {
    // Orderings are only sent to the server, so decoding one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_aggregate_order_by
  ) {
    // Each object-valued slot hands off to the matching per-aggregate order_by adapter, which
    // writes the inner object. Setting only avg and max yields exactly those two keys, with avg
    // first.
    if (value.avg is Present) {
      writer.name("avg")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_avg_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.avg)
    }
    // Unlike the other slots, count carries no nested object: its value goes straight to
    // Order_by_ResponseAdapter.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_max_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_min_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.min)
    }
    // stddev, stddev_pop and stddev_samp are separate keys, each with its own adapter, so setting
    // one does not write the others.
    if (value.stddev is Present) {
      writer.name("stddev")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_stddev_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_stddev_pop_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_stddev_samp_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_sum_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_var_pop_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_var_samp_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.var_samp)
    }
    // variance is checked last, so when it is set its key always closes the object written here.
    if (value.variance is Present) {
      writer.name("variance")
      
          Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_variance_order_by_InputAdapter, false))).toJson(writer,
              customScalarAdapters, value.variance)
    }
  }
}
