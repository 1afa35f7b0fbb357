package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_bool_exp
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import text.Strings
import app.config.ExpressionHelpers
import vn.f_2
import vn.g_2

/**
 * Boolean filter for collection shares. It is recursive: _and, _not and _or reuse this same
 * adapter, so serialization depth follows how deeply the caller nests conditions.
 */
public object Collection_users_share_bool_exp_InputAdapter : a_2<Collection_users_share_bool_exp>
        {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_users_share_bool_exp,
  ) {
    // _and and _or wrap this adapter in one more layer than _not does.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Collection_users_share_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }

    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Collection_users_share_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }

    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Collection_users_share_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }

    if (value.collection is d0_2) {
      writer.d0("collection")
      c_2.e(c_2.b(c_2.c(Collection_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection)
    }

    // collectionId and id go through the same bigint comparison helper, while invitedByUserId and
    // userId share the uuid helper.
    if (value.collectionId is d0_2) {
      writer.d0("collectionId")
      Strings.bigintFilter(Bigint_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.collectionId)
    }

    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.createdAt)
    }

    if (value.id is d0_2) {
      writer.d0("id")
      Strings.bigintFilter(Bigint_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.id)
    }

    if (value.invitedByUserId is d0_2) {
      writer.d0("invitedByUserId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.invitedByUserId)
    }

    // inviter and user are both written with the users expression adapter, so one filter shape
    // fits either relation.
    if (value.inviter is d0_2) {
      writer.d0("inviter")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.inviter)
    }

    if (value.isTeamContext is d0_2) {
      writer.d0("isTeamContext")
      ExpressionHelpers.booleanFilter(Boolean_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.isTeamContext)
    }

    if (value.user is d0_2) {
      writer.d0("user")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.user)
    }

    if (value.userEmail is d0_2) {
      writer.d0("userEmail")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.userEmail)
    }

    if (value.userId is d0_2) {
      writer.d0("userId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.userId)
    }

    // userPermission is compared through the permission type adapter rather than the string
    // comparison used for userEmail.
    if (value.userPermission is d0_2) {
      writer.d0("userPermission")
      c_2.e(c_2.b(c_2.c(COLLECTION_PERMISSION_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.userPermission)
    }
  }

  /**
   * Input types are only ever written, so reading one always throws.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_users_share_bool_exp = throw
      IllegalStateException("Input type used in output position")
}
