/*
 * Serializes a Follows_bool_exp filter, writing each of its seven fields only when it is
 * Optional.Present. The logical fields _and, _or and _not pass this same adapter back in, so a
 * nested filter is written to whatever depth the value itself has. The followerId and followingId
 * comparisons go to Uuid_comparison_exp_InputAdapter, and the user and userByFollowingid filters
 * go to Users_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Follows_bool_exp_InputAdapter : a_2<Follows_bool_exp> {
  /**
   * Throws IllegalStateException, because this filter is only ever sent and never parsed.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_bool_exp {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_bool_exp,
  ) {
    // _and and _or are built on one adapter chain and _not on another. Each chain contains
    // Follows_bool_exp_InputAdapter itself, so recursion stops only where the nested value has no
    // further Present logical fields.
    if (value._and is d0_2) {
      writer.d0("_and") 
      c_2.e(c_2.b(c_2.a(c_2.c(Follows_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._and) 
    }
    if (value._not is d0_2) {
      writer.d0("_not") 
      c_2.e(c_2.b(c_2.c(Follows_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value._not) 
    }
    if (value._or is d0_2) {
      writer.d0("_or") 
      c_2.e(c_2.b(c_2.a(c_2.c(Follows_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._or) 
    }
    if (value.followerId is d0_2) {
      writer.d0("followerId") 
      // Apollo's obj(false) wraps the comparison adapter in an unbuffered object adapter.
      // nullable() lets a null value through, and present() expects an Optional.Present, which the
      // check above guarantees.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.followerId) 
    }
    if (value.followingId is d0_2) {
      writer.d0("followingId") 
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.followingId) 
    }
    if (value.user is d0_2) {
      writer.d0("user") 
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user) 
    }
    if (value.userByFollowingid is d0_2) {
      writer.d0("userByFollowingid") 
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.userByFollowingid) 
    }
  }
}
