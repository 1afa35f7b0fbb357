package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_bool_exp
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Keys are written in the fixed order below, each only when its value is a d0_2. Absent fields
 * produce no key at all.
 */
public object Follows_bool_exp_InputAdapter : a_2<Follows_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_bool_exp {
      throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position" ) 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_bool_exp,
  ) {
    if (value._and is d0_2<*>) {
      writer.d0("_and") 
      // _and and _or wrap this same adapter in a list, so nested expressions recurse through it to
      // any depth.
      c_2.e(c_2.b(c_2.a(c_2.c(Follows_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._and as d0_2<*>) 
    }
    if (value._not is d0_2<*>) {
      writer.d0("_not") 
      // _not nests a single expression of this type, not a list.
      c_2.e(c_2.b(c_2.c(Follows_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value._not as d0_2<*>) 
    }
    if (value._or is d0_2<*>) {
      writer.d0("_or") 
      c_2.e(c_2.b(c_2.a(c_2.c(Follows_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._or as d0_2<*>) 
    }
    if (value.followerId is d0_2<*>) {
      writer.d0("followerId") 
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.followerId as d0_2<*>) 
    }
    if (value.followingId is d0_2<*>) {
      writer.d0("followingId") 
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.followingId as d0_2<*>) 
    }
    if (value.user is d0_2<*>) {
      writer.d0("user") 
      // user and userByFollowingid share one users filter adapter; only the key written differs.
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.user as d0_2<*>) 
    }
    if (value.userByFollowingid is d0_2<*>) {
      writer.d0("userByFollowingid") 
      ExpressionHelpers.usersFilter(Users_bool_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.userByFollowingid as d0_2<*>) 
    }
  }
}
