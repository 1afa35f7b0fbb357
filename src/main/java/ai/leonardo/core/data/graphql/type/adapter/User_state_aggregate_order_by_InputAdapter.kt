/*
 * Writes the aggregate order-by input for user state into GraphQL variable JSON; it can sort on
 * count or on any of ten statistical aggregates. count is a single order value, while each
 * aggregate is a nested object written by its own order-by adapter inside obj() braces. Keys are
 * emitted in a fixed order and only for Present fields, so the JSON carries just the sorts the
 * caller set. The type is write-only and throws on read.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_state_aggregate_order_by_InputAdapter : Adapter<User_state_aggregate_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_aggregate_order_by,
  ) {
    // For example, avg = Present(x) with every other field Absent yields just "avg": {...}. The
    // inner fields of that object come from the avg order-by adapter.
    if (value.avg is Present) {
      writer.name("avg")
      User_state_avg_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.avg)
    }
    // Unlike the other keys, count takes an order value directly, so no obj() wrapper is used.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      User_state_max_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      User_state_min_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      User_state_stddev_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      User_state_stddev_pop_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      User_state_stddev_samp_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      User_state_sum_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      User_state_var_pop_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      User_state_var_samp_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.var_samp)
    }
    // Present(null) on any of these keys writes the name followed by null, rather than omitting
    // the key.
    if (value.variance is Present) {
      writer.name("variance")
      User_state_variance_order_by_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.variance)
    }
  }
}
