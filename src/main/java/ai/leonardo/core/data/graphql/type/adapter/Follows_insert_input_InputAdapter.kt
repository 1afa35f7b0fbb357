package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_insert_input
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import support.Strings
import vn.f_2
import vn.g_2

public object Follows_insert_input_InputAdapter : a_2<Follows_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_insert_input {
      throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position" ) 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_insert_input,
  ) {
    // Every field is optional, so an input holding no d0_2 values writes no keys.
    if (value.followerId is d0_2<*>) {
      writer.d0("followerId") 
      // The id fields go through c_2.f directly, with none of the object wrapping used by the
      // relation fields.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.followerId as d0_2<*>) 
    }
    if (value.followingId is d0_2<*>) {
      writer.d0("followingId") 
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.followingId as d0_2<*>) 
    }
    if (value.user is d0_2<*>) {
      writer.d0("user") 
      // The relation fields use Strings.presentObjectAdapter rather than the c_2 chain, and both
      // share Users_obj_rel_insert_input_InputAdapter.
      Strings.presentObjectAdapter(Users_obj_rel_insert_input_InputAdapter, false).x(writer, customScalarAdapters,
          value.user as d0_2<*>) 
    }
    if (value.userByFollowingid is d0_2<*>) {
      writer.d0("userByFollowingid") 
      Strings.presentObjectAdapter(Users_obj_rel_insert_input_InputAdapter, false).x(writer, customScalarAdapters,
          value.userByFollowingid as d0_2<*>) 
    }
  }
}
