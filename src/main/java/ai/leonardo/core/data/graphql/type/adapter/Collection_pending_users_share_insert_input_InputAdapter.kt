/*
 * Writes an insert row for pending collection shares as JSON fields in a GraphQL request, and
 * throws if asked to decode one. Each Present field becomes a key followed by its value, in the
 * fixed order below, and Absent fields are left out. The collection and inviter fields nest
 * relation inserts through their own adapters, while the column fields go through adapters from
 * the shared Adapters object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_insert_input_InputAdapter :
    Adapter<Collection_pending_users_share_insert_input> {
  /**
   * Reading this type from a response always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_insert_input = throw
      IllegalStateException("Input type used in output position")

  /**
   * No beginObject or endObject call occurs here, so the caller must open and close the enclosing
   * object. A value whose only Present field is inviteEmail produces the single key "inviteEmail".
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_insert_input,
  ) {
    if (value.collection is Present) {
      writer.name("collection")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection)
    }
    if (value.collectionId is Present) {
      writer.name("collectionId")
      // collectionId and id are written with the same adapter, Adapters.g, wrapped the same way,
      // so both columns share one JSON form.
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.collectionId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // createdAt, inviteEmail and invitedByUserId are all written with NullableStringAdapter, so
      // they share one JSON representation in this input.
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.inviteEmail is Present) {
      writer.name("inviteEmail")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.inviteEmail)
    }
    if (value.invitedByUserId is Present) {
      writer.name("invitedByUserId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.invitedByUserId)
    }
    if (value.inviter is Present) {
      writer.name("inviter")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.inviter)
    }
    if (value.userPermission is Present) {
      writer.name("userPermission")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, value.userPermission)
    }
  }
}
