/*
 * Serializes a Team_invites_aggregate_order_by input object to JSON for Apollo, and cannot read
 * one. toJson checks eleven optional fields in a fixed order. For each field that is Present, it
 * hands the field name to writer.d0, then writes the value with an adapter built from Adapters. No
 * field is required, so when every field is absent this method writes no keys.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_invites_aggregate_order_by_InputAdapter :
    Adapter<Team_invites_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_invites_aggregate_order_by {
    // An order_by input is only ever sent to the server, so reading one back counts as a
    // programming error and throws IllegalStateException.
    throw IllegalStateException(
        "Input type used in output position"
        )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_invites_aggregate_order_by
  ) {
    // Each block is skipped unless its Optional is Present. For example, a value with only count
    // and sum Present yields exactly those two keys, count first, because the order of these
    // blocks sets the key order.
    if (value.avg is Present) {
      writer.d0("avg")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_avg_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      writer.d0("count")
      // Unlike its siblings, count passes Order_by_ResponseAdapter through Adapters.b with no
      // Adapters.c layer. Changing this field's type means editing this chain rather than copying
      // a neighbouring block.
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.d0("max")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.d0("stddev")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_stddev_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.d0("stddev_pop")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_stddev_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.d0("stddev_samp")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_stddev_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.d0("sum")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_sum_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.d0("var_pop")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_var_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.d0("var_samp")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_var_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_samp)
    }
    // variance is the last field checked, so when it is Present its key always comes after every
    // other key this method writes.
    if (value.variance is Present) {
      writer.d0("variance")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_variance_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.variance)
    }
  }
}
