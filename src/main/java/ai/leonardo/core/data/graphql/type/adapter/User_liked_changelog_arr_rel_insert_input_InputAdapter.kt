/*
 * Writes the array-relationship insert input for liked changelogs: a required data list, then an
 * optional on_conflict clause. data always goes to writer.d0 and then through
 * User_liked_changelog_insert_input_InputAdapter wrapped by c_2.a and r. on_conflict is written
 * only when Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

object User_liked_changelog_arr_rel_insert_input_InputAdapter : a_2<User_liked_changelog_arr_rel_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_changelog_arr_rel_insert_input {
    // Reading this input type always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_liked_changelog_arr_rel_insert_input) {
    // data has no Present check, so even an empty list still reaches writer.d0("data").
    writer.d0("data")
    c_2.a(c_2.c(User_liked_changelog_insert_input_InputAdapter, false)).r(writer, customScalarAdapters,
        value.data)
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(User_liked_changelog_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
