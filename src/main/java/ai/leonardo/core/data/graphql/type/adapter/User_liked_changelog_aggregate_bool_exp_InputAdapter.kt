/*
 * Writes the aggregate filter for liked changelogs, which has a single optional count condition.
 * When count is Optional.Present, its key is written and the value is handed to
 * User_liked_changelog_aggregate_bool_exp_count_InputAdapter, wrapped by c_2 helpers. An Absent
 * count yields no key at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_liked_changelog_aggregate_bool_exp_InputAdapter : a_2<User_liked_changelog_aggregate_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_changelog_aggregate_bool_exp {
    // Input-only type, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_liked_changelog_aggregate_bool_exp) {
    if (value.count is d0_2) {
      writer.d0("count")
      // Every nested input adapter in these files is passed to c_2.c with false, as here.
      c_2.e(c_2.b(c_2.c(User_liked_changelog_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
