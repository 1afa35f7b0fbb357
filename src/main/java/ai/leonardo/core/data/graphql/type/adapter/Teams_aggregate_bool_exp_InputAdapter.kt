/*
 * Writes a Teams_aggregate_bool_exp filter into request JSON and never reads one. Its three
 * optional fields, bool_and, bool_or and count, each hold a nested input object. Each one is
 * serialized by its own InputAdapter in this package, wrapped in the same ApolloAdapters calls
 * with a false flag. Only fields that are Optional.Present are written, so an empty expression
 * adds no members.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Teams_aggregate_bool_exp_InputAdapter : a_2<Teams_aggregate_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_aggregate_bool_exp {
    // Throws on every call, because this type appears only as a request argument.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_aggregate_bool_exp,
  ) {
    // The three branches are independent, so any mix of bool_and, bool_or and count can be sent
    // together or left out.
    if (`value`.bool_and is d0_2) {
      writer.d0("bool_and")
      c_2.e(c_2.b(c_2.c(Teams_aggregate_bool_exp_bool_and_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.bool_and)
    }
    if (`value`.bool_or is d0_2) {
      writer.d0("bool_or")
      c_2.e(c_2.b(c_2.c(Teams_aggregate_bool_exp_bool_or_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.bool_or)
    }
    if (`value`.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Teams_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.count)
    }
  }
}
