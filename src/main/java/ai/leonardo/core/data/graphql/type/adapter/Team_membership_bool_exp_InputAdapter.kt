package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Team_membership_bool_exp
import support.Strings
import rn.a_2
import rn.c_2
import rn.m_2
import rn.d0_2
import vn.f_2
import vn.g_2

object Team_membership_bool_exp_InputAdapter : a_2<Team_membership_bool_exp> {
  /**
   * Reading always throws, because filters are only ever sent.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_membership_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Each key is written only when its field is a d0_2, in the fixed order below.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_membership_bool_exp,
  ) {
    // _and, _not and _or pass `this` back in, so nested expressions recurse to any depth. _and and
    // _or wrap the adapter in c_2.a; _not takes a single expression.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(this, false))).toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).toJson(writer,
          customScalarAdapters, value._or)
    }
    // addedBy and user share ExpressionHelpers.usersFilter. id and teamId share
    // Strings.bigintFilter. createdAt and modifiedAt share timestampFilter. Changing one helper
    // changes every field that uses it.
    if (value.addedBy is d0_2) {
      writer.d0("addedBy")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.addedBy)
    }
    if (value.addedByUser is d0_2) {
      writer.d0("addedByUser")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.addedByUser)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Strings.bigintFilter(Bigint_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.modifiedAt is d0_2) {
      writer.d0("modifiedAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.modifiedAt)
    }
    // role is the only non-logical field built from c_2 wrappers instead of an ExpressionHelpers
    // or Strings helper.
    if (value.role is d0_2) {
      writer.d0("role")
      c_2.e(c_2.b(c_2.c(TEAM_ROLE_TYPE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.role)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      Strings.teamsFilter(Teams_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      Strings.bigintFilter(Bigint_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userEmail is d0_2) {
      writer.d0("userEmail")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.userEmail)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
