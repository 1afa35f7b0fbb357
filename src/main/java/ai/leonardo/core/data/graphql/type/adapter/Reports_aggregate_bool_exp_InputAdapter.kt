/*
 * Serializes a Reports_aggregate_bool_exp input object, whose only key is an optional count, into
 * outgoing GraphQL variables. Reading one throws. The nested count object is handed to
 * Reports_aggregate_bool_exp_count_InputAdapter, so this adapter only adds the key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_aggregate_bool_exp
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Reports_aggregate_bool_exp_InputAdapter : a_2<Reports_aggregate_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Reports_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Reports_aggregate_bool_exp) {
    // count is written only when it is a d0_2. Its adapter is wrapped by c_2.c with false, then by
    // c_2.b and c_2.e, matching the layering used for other optional keys.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Reports_aggregate_bool_exp_count_InputAdapter,
          false))).g(writer, customScalarAdapters, value.count)
    }
  }
}
