/*
 * Serializes a Team_membership_aggregate_bool_exp input whose one field, count, is delegated to
 * Team_membership_aggregate_bool_exp_count_InputAdapter. Reading one back is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

object Team_membership_aggregate_bool_exp_InputAdapter :
    a_2<Team_membership_aggregate_bool_exp> {
  /**
   * Always throws, because this input type is never read from a response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_membership_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_membership_aggregate_bool_exp,
  ) {
    // When count is Absent, nothing is emitted for this value. Present(null) still passes this
    // check and reaches the adapter chain.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Team_membership_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}
