/*
 * Serializes a Team_invites_aggregate_bool_exp_count input object to JSON through Apollo's Adapter
 * interface, and cannot read one. toJson writes arguments, distinct and filter only when each is
 * Present, then always writes predicate. For each field it hands the key to writer.d0, then writes
 * the value with an adapter built from Adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_invites_aggregate_bool_exp_count_InputAdapter :
    Adapter<Team_invites_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_invites_aggregate_bool_exp_count {
    // Input objects only travel from client to server, so reading one from a response fails with
    // IllegalStateException.
    throw IllegalStateException(
        "Input type used in output position"
        )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_invites_aggregate_bool_exp_count
  ) {
    // A field that is not Present is skipped entirely, so no key appears for it.
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters.e(Adapters.b(Adapters.a(Team_invites_select_column_ResponseAdapter))).x(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Team_invites_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so it is written on every call, through toJson directly
    // rather than x.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
