/*
 * Writes a population standard-deviation ordering for teams-share as request JSON and never reads
 * it. Three optional keys, collectionId, id and teamId, are checked in that order, and each is
 * emitted only when Present, its value going through a nullable Order_by enum adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_stddev_pop_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_teams_share_stddev_pop_order_by_InputAdapter :
    Adapter<Collection_teams_share_stddev_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_stddev_pop_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes no beginObject or endObject, so the surrounding adapter must open and close the object
   * around these keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_stddev_pop_order_by,
  ) {
    // Absent skips the key, while a Present holding null passes this check and reaches the
    // nullable wrapper.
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
