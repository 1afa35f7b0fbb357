/*
 * Writes the insert input for a single liked changelog into request JSON. changelog, changelogId
 * and userId are Optionals emitted only when Present, in that order. changelog nests through
 * Changelog_obj_rel_insert_input_InputAdapter, while the two ids use the c_2.g and c_2.f chains.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_liked_changelog_insert_input_InputAdapter : a_2<User_liked_changelog_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_changelog_insert_input {
    // Insert inputs are never decoded, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_liked_changelog_insert_input) {
    // An input with every field Absent passes no keys to the writer at all.
    if (value.changelog is d0_2) {
      writer.d0("changelog")
      c_2.e(c_2.b(c_2.c(Changelog_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.changelog)
    }
    if (value.changelogId is d0_2) {
      writer.d0("changelogId")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.changelogId)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
