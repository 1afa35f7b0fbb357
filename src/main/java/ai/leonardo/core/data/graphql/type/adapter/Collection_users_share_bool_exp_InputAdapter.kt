package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Boolean filter for collection shares. It is recursive: _and, _not and _or reuse this same
 * adapter, so serialization depth follows how deeply the caller nests conditions.
 */
public object Collection_users_share_bool_exp_InputAdapter : Adapter<Collection_users_share_bool_exp>
        {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_bool_exp,
  ) {
    // _and and _or wrap this adapter in one more layer than _not does.
    if (value._and is Present) {
      writer.name("_and")
      Collection_users_share_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Present) {
      writer.name("_not")
      Collection_users_share_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Present) {
      writer.name("_or")
      Collection_users_share_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value.collection is Present) {
      writer.name("collection")
      Collection_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection)
    }

    // collectionId and id go through the same bigint comparison helper, while invitedByUserId and
    // userId share the uuid helper.
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.collectionId)
    }

    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }

    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.invitedByUserId is Present) {
      writer.name("invitedByUserId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.invitedByUserId)
    }

    // inviter and user are both written with the users expression adapter, so one filter shape
    // fits either relation.
    if (value.inviter is Present) {
      writer.name("inviter")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.inviter)
    }

    if (value.isTeamContext is Present) {
      writer.name("isTeamContext")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.isTeamContext)
    }

    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }

    if (value.userEmail is Present) {
      writer.name("userEmail")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userEmail)
    }

    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }

    // userPermission is compared through the permission type adapter rather than the string
    // comparison used for userEmail.
    if (value.userPermission is Present) {
      writer.name("userPermission")
      COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userPermission)
    }
  }

  /**
   * Input types are only ever written, so reading one always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_bool_exp = throw
      IllegalStateException("Input type used in output position")
}
