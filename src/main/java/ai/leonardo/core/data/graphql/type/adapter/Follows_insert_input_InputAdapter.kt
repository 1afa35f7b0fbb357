/*
 * Serializes a Follows_insert_input row, writing each of its four fields only when it is
 * Optional.Present. followerId and followingId go through an ApolloAdapters chain. user and
 * userByFollowingid are nested objects written by Users_obj_rel_insert_input_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Follows_insert_input_InputAdapter : a_2<Follows_insert_input> {
  /**
   * Always throws, since this input type cannot be read from a response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_insert_input {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_insert_input,
  ) {
    // A row with every field Absent produces no entries at all. The four checks run in a fixed
    // order, and that order sets the order of the keys.
    if (value.followerId is d0_2) {
      writer.d0("followerId") 
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.followerId) 
    }
    if (value.followingId is d0_2) {
      writer.d0("followingId") 
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.followingId) 
    }
    if (value.user is d0_2) {
      writer.d0("user") 
      // obj(false) writes the nested relationship insert as its own object without buffering.
      // present() accepts only the Present value confirmed just above.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.user) 
    }
    if (value.userByFollowingid is d0_2) {
      writer.d0("userByFollowingid") 
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.userByFollowingid) 
    }
  }
}
