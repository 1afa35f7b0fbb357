/*
 * Serializes the count condition of an aggregate filter: optional column arguments, a distinct
 * flag, a nested filter and a predicate that is always written. Nested objects go through obj
 * wrappers that supply their braces, while this adapter emits only key/value pairs.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Blocked_users_aggregate_bool_exp_count_InputAdapter :
    Adapter<Blocked_users_aggregate_bool_exp_count> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Blocked_users_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(Blocked_users_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      // The nested filter reuses the blocked-users boolean expression adapter, so its full
      // operator set, including _and/_or recursion, is available inside the count.
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so every serialized count condition carries a predicate key.
    // It is written after the optional keys, through the Int comparison adapter.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
