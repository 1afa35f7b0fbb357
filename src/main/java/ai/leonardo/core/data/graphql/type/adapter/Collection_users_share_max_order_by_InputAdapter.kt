/*
 * Writes a Collection_users_share_max_order_by as input-object fields, one key per column whose
 * ordering has been set. Every column follows the same path: test for Present, write the name,
 * then write the value through Order_by_ResponseAdapter inside nullable and present wrappers. No
 * braces are written here, so the caller must open and close the object, and fromJson always
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_users_share_max_order_by_InputAdapter :
    Adapter<Collection_users_share_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_max_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_max_order_by
  ) {
    // For example, with only userEmail Present, the sole output is the userEmail key followed by
    // what Order_by_ResponseAdapter writes for that ordering. With every column Absent, nothing is
    // written and the enclosing object stays empty.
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

    if (value.invitedByUserId is Present) {
      writer.name("invitedByUserId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.invitedByUserId)
    }

    if (value.userEmail is Present) {
      writer.name("userEmail")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userEmail)
    }

    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }

    // Columns are written in this fixed sequence, so key order in the output never depends on the
    // order in which the caller set them.
    if (value.userPermission is Present) {
      writer.name("userPermission")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userPermission)
    }
  }
}
