/*
 * Serializes a variance ordering for teams-share into GraphQL request JSON, with no read path. Of
 * the three Optional fields, collectionId, id and teamId, each one that is Present is written as a
 * name followed by a nullable Order_by enum value, and Absent ones are skipped.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_variance_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Collection_teams_share_variance_order_by_InputAdapter :
    Adapter<Collection_teams_share_variance_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Relies on the caller to open and close the enclosing JSON object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_variance_order_by,
  ) {
    // A Present holding null passes this check and reaches the nullable wrapper, whereas Absent
    // drops the key.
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
