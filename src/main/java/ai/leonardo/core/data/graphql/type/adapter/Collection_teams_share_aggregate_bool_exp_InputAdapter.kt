/*
 * Serializes an aggregate boolean filter whose one optional field, count, holds a nested count
 * filter; parsing is rejected with error. The count value goes through Adapters.obj around
 * Collection_teams_share_aggregate_bool_exp_count_InputAdapter. That nested adapter's toJson
 * therefore supplies the inner fields.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_teams_share_aggregate_bool_exp_InputAdapter :
    Adapter<Collection_teams_share_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_aggregate_bool_exp = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_aggregate_bool_exp,
  ) {
    // When count is Absent, this call writes nothing, leaving whatever object the caller opened
    // empty.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_aggregate_bool_exp_count_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.count)
    }
  }
}
