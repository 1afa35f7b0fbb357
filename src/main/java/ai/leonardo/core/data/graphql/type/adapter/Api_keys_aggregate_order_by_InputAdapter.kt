/*
 * Writes the aggregate ordering for api keys into request JSON with up to three keys: count as an
 * order direction through Order_by_ResponseAdapter, and max and min as nested per-column orderings
 * through their own adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_aggregate_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Api_keys_aggregate_order_by_InputAdapter : Adapter<Api_keys_aggregate_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_aggregate_order_by  {
    // Always throws, since this ordering is only sent and never parsed from a response.
    throw Exception("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_aggregate_order_by,
  ) {
    // Each key is written only when Present; e.g. a value with only max Present produces a single
    // max key holding the nested object.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_max_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_min_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.min)
    }
  }
}
