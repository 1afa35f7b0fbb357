/*
 * Serializes the count condition of a liked-changelog aggregate filter. arguments, distinct and
 * filter are Optionals written only when Present, while predicate is written every time. filter
 * recurses into User_liked_changelog_bool_exp_InputAdapter, and predicate goes through
 * Int_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_liked_changelog_aggregate_bool_exp_count_InputAdapter : a_2<User_liked_changelog_aggregate_bool_exp_count> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_liked_changelog_aggregate_bool_exp_count {
    // This type is only sent in requests, so reading it throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_liked_changelog_aggregate_bool_exp_count) {
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      c_2.e(c_2.b(c_2.a(User_liked_changelog_select_column_ResponseAdapter))).x(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(User_liked_changelog_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so its key and value are written even when the other three
    // fields are Absent; in that case the output holds only predicate.
    writer.d0("predicate")
    // toJson is called directly because value.predicate is passed as-is, not as an Optional
    // handled by x.
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
