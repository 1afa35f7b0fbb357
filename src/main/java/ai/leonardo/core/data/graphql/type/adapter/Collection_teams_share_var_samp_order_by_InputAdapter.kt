/*
 * Turns a sample-variance ordering for teams-share into request JSON, and fromJson is unsupported
 * for this input type. collectionId, id and teamId are each emitted only when Present, in that
 * order, with values delegated to the Order_by enum adapter wrapped for Optional and nullability.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_var_samp_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_teams_share_var_samp_order_by_InputAdapter :
    Adapter<Collection_teams_share_var_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_var_samp_order_by {
    // Reading is refused because this type is only ever sent as a variable.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_var_samp_order_by,
  ) {
    // For instance, collectionId Absent with id and teamId Present produces the keys id then
    // teamId.
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.collectionId)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}
