/*
 * Writes an aggregate ordering for blocked users. count is a single value written by the Order_by
 * adapter, while max and min are nested per-column objects. Reading throws because the type is
 * input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Blocked_users_aggregate_order_by_InputAdapter :
    Adapter<Blocked_users_aggregate_order_by> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Blocked_users_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_aggregate_order_by,
  ) {
    // Keys appear in the order count, max, min, for whichever are Present. With only max set, the
    // output is {"max":{...}} once the caller adds the outer braces.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.count)
    }
    // obj with buffered false writes the nested object directly, wrapping the per-column adapter's
    // pairs in their own braces.
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
  }
}
