/*
 * Writes the count aggregate expression for pending user shares. It emits up to three optional
 * fields, arguments, distinct and filter, each only when Present. It then always writes the
 * required "predicate" through Int_comparison_exp_InputAdapter. Decoding this input type throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_aggregate_bool_exp_count_InputAdapter :
    Adapter<Collection_pending_users_share_aggregate_bool_exp_count> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_aggregate_bool_exp_count,
  ) {
    // arguments is a nullable list of select-column values, each written by
    // Collection_pending_users_share_select_column_ResponseAdapter.
    if (value.arguments is Present<*>) {
      writer.name("arguments")

      Adapters.present(Adapters.nullable(Adapters.list(Collection_pending_users_share_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }

    if (value.distinct is Present<*>) {
      writer.name("distinct")

      // distinct goes through the plain BooleanAdapter, with no nullable wrapper.
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters,
          value.distinct)
    }

    if (value.filter is Present<*>) {
      writer.name("filter")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is not Optional and is written after the optional fields. Example: with only
    // distinct Present, the output is distinct followed by predicate.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
