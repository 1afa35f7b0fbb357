/*
 * Serializes the population standard deviation ordering for pending collection shares, covering
 * just collectionId and id. Each Present field is written as its key and an Order_by value through
 * the nullable wrapper. fromJson throws IllegalStateException, so the type cannot come back from a
 * response.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_stddev_pop_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_stddev_pop_order_by_InputAdapter :
    Adapter<Collection_pending_users_share_stddev_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_stddev_pop_order_by = throw
      IllegalStateException("Input type used in output position")

  /**
   * The object braces are left to the caller. If collectionId and id are both Present,
   * "collectionId" comes first because of the order of the checks.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_stddev_pop_order_by,
  ) {
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.collectionId)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
