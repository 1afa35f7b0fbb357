/*
 * Serializes a boolean filter expression for pending collection shares into JSON fields for a
 * GraphQL request, and refuses to read one back. toJson walks the fields in a fixed order. For
 * each field held as Present, it writes the key and then the value through a composed adapter, and
 * Absent fields produce no key at all. The combinators _and, _or and _not reuse this same adapter,
 * so nested expressions are written by recursion as deep as the value nests. The other fields hand
 * off to the comparison or relation adapters of their own types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_bool_exp_InputAdapter :
    Adapter<Collection_pending_users_share_bool_exp> {
  /**
   * Any attempt to decode this type from a response throws, so this adapter is only usable for
   * writing request variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_bool_exp = throw
      IllegalStateException("Input type used in output position")

  /**
   * Only name and value pairs are emitted here, with no beginObject or endObject, so the caller
   * must open the JSON object before this call and close it after. For example, a value whose only
   * Present field is id yields just the "id" key followed by its comparison object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_bool_exp,
  ) {
    // The key is written inside the Present check and directly before its value, because a key
    // with no value after it would leave the JSON stream malformed.
    if (value._and is Present) {
      writer.name("_and")
      // Each list element is written by this same adapter, so a list of two expressions recurses
      // twice, once per element.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Collection_pending_users_share_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Collection_pending_users_share_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    if (value.collection is Present) {
      writer.name("collection")
      // Filters on related rows go through the adapters of those row types, so their own fields
      // follow the same Present rules one level down.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection)
    }
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collectionId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.inviteEmail is Present) {
      writer.name("inviteEmail")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.inviteEmail)
    }
    if (value.invitedByUserId is Present) {
      writer.name("invitedByUserId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.invitedByUserId)
    }
    if (value.inviter is Present) {
      writer.name("inviter")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.inviter)
    }
    if (value.userPermission is Present) {
      writer.name("userPermission")
      Adapters.present(Adapters.nullable(Adapters.obj(COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.userPermission)
    }
  }
}
