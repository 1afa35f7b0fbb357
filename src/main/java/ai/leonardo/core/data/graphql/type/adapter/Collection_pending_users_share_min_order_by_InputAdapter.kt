/*
 * Serializes the ordering spec for a min aggregate over pending collection shares, emitting one
 * key per Present column and skipping Absent ones. Every column, from collectionId through
 * userPermission, takes an Order_by value written by Order_by_ResponseAdapter inside
 * Adapters.nullable. Decoding through fromJson throws IllegalStateException, so the adapter serves
 * only the request side.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_min_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_min_order_by_InputAdapter :
    Adapter<Collection_pending_users_share_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_min_order_by = throw
      IllegalStateException("Input type used in output position")

  /**
   * Only name and value pairs are written, never an object start or end, so this call must sit
   * between the caller's begin and end of the object. Keys follow the fixed order of the checks,
   * so a value with createdAt and inviteEmail Present yields "createdAt" and then "inviteEmail".
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_min_order_by,
  ) {
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.collectionId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.inviteEmail is Present) {
      writer.name("inviteEmail")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.inviteEmail)
    }
    if (value.invitedByUserId is Present) {
      writer.name("invitedByUserId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.invitedByUserId)
    }
    if (value.userPermission is Present) {
      writer.name("userPermission")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userPermission)
    }
  }
}
