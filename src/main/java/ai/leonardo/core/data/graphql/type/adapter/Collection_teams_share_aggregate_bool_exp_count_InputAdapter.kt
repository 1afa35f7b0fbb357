/*
 * Serializes the count filter used inside the aggregate boolean filter: an optional list of column
 * enums named arguments, optional distinct and filter fields, then the required predicate.
 * Optional fields are written only when Present, in that order, and predicate is written last on
 * every call. Reading throws, as with the other input adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_teams_share_aggregate_bool_exp_count_InputAdapter :
    Adapter<Collection_teams_share_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_aggregate_bool_exp_count = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      // Each list element is written by Collection_teams_share_select_column_ResponseAdapter, and
      // the whole list may be Present null.
      Adapters.present(Adapters.nullable(Adapters.list(Collection_teams_share_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      // The nested filter is written through the obj wrapper around
      // Collection_teams_share_bool_exp_InputAdapter, so its fields come from that adapter.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is not Optional, so its key is written on every call and an instance cannot leave
    // it out.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
