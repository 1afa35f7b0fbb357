/*
 * Serializes an aggregate filter on datasets into GraphQL input JSON, and only writes it: fromJson
 * always throws. toJson emits at most one key, "count", and hands its value to
 * Datasets_aggregate_bool_exp_count_InputAdapter, so this object sits one level above that adapter
 * in the call path.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Datasets_aggregate_bool_exp_InputAdapter : Adapter<Datasets_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_aggregate_bool_exp,
  ) {
    // When count is Absent, toJson makes no writer calls at all, so the key is left out rather
    // than sent as null.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Adapters.c(Datasets_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
