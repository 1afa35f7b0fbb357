/*
 * Serializes a Collection_users_share_insert_input as the fields of a GraphQL input object; it
 * only writes, and reading throws. Each field is an Optional that is tested for Present, and only
 * then are its key and value written, so unset fields leave no key in the output. Nested relation
 * inputs are handed to their own input adapters. The method emits no beginObject or endObject, so
 * the caller must already have opened the object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Collection_users_share_insert_input_InputAdapter :
    Adapter<Collection_users_share_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_insert_input {
    // Input types are only sent in requests, so any attempt to parse one throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_insert_input
  ) {
    // Key and value are written together inside the check; writing the name outside it would leave
    // a key with no value for an Absent field.
    if (value.collection is Present) {
      writer.name("collection")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection)
    }

    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters,
          value.collectionId)
    }

    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
          value.createdAt)
    }

    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.invitedByUserId is Present) {
      writer.name("invitedByUserId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
          value.invitedByUserId)
    }

    if (value.inviter is Present) {
      writer.name("inviter")
      // Built with Apollo's extension functions: obj(false) wraps the nested users insert adapter,
      // nullable() admits a null value, and present() takes the Optional itself. This is the same
      // layering the collection field builds through Adapters.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.inviter)
    }

    if (value.isTeamContext is Present) {
      writer.name("isTeamContext")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isTeamContext)
    }

    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }

    if (value.userEmail is Present) {
      writer.name("userEmail")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
          value.userEmail)
    }

    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
          value.userId)
    }

    if (value.userPermission is Present) {
      writer.name("userPermission")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters,
          value.userPermission)
    }
  }
}
