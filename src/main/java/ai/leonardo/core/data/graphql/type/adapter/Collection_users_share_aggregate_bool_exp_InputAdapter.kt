/*
 * Serializes the aggregate filter input for collection user shares and hands each of its three
 * sub-filters to its own input adapter. The adapter is write-only, because fromJson throws. Each
 * field is checked in turn and contributes output only when it is an Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Collection_users_share_aggregate_bool_exp_InputAdapter :
        a_2<Collection_users_share_aggregate_bool_exp> {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_users_share_aggregate_bool_exp,
  ) {
    // For example, if only bool_or is Present, this branch and the count branch are skipped. Only
    // the bool_or branch then calls writer.d0 and its nested adapter, and an Absent field leaves
    // nothing behind.
    if (value.bool_and is d0_2) {
      writer.d0("bool_and")
      c_2.e(c_2.b(c_2.c(Collection_users_share_aggregate_bool_exp_bool_and_InputAdapter,
          false))).x(writer, customScalarAdapters, value.bool_and)
    }

    if (value.bool_or is d0_2) {
      writer.d0("bool_or")
      c_2.e(c_2.b(c_2.c(Collection_users_share_aggregate_bool_exp_bool_or_InputAdapter,
          false))).x(writer, customScalarAdapters, value.bool_or)
    }

    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Collection_users_share_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Always throws IllegalStateException, so any path that tries to decode this type through the
   * adapter fails.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_users_share_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")
}
