/*
 * Writes a Teams_metadata_bool_exp filter as JSON for a request. The _and, _or and _not fields use
 * this same adapter, so nested filters recurse through toJson as deep as the value goes. The other
 * fields go to the comparison adapters named below and to Teams_bool_exp_InputAdapter for team.
 * Each field is written only when Optional.Present, in the order checked, and fromJson always
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_bool_exp
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters.nullable as presentTimestampComparison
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

object Teams_metadata_bool_exp_InputAdapter : a_2<Teams_metadata_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Teams_metadata_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_metadata_bool_exp,
  ) {
    if (value._and is d0_2) {
      writer.d0("_and")
      // _and and _or wrap the self adapter in one more c_2.a call than _not does. Each sub-filter
      // is written by a recursive call into this toJson, and the recursion ends at a nested value
      // with none of these three fields Present.
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).x(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(this, false))).x(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).x(writer,
          customScalarAdapters, value._or)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt and deprecated both use presentTimestampComparison with
      // Timestamp_comparison_exp_InputAdapter. The other nested fields build their adapters from
      // c_2 or from Apollo's obj().nullable().present() chain.
      presentTimestampComparison(Timestamp_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.deprecated is d0_2) {
      writer.d0("deprecated")
      presentTimestampComparison(Timestamp_comparison_exp_InputAdapter, false).x(writer,
          customScalarAdapters, value.deprecated)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      // Apollo's obj(false).nullable().present() chain accepts an Optional.Present holding a
      // nullable object and writes that object with Bigint_comparison_exp_InputAdapter. team and
      // teamId use the same chain.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.id)
    }
    if (value.metadata is d0_2) {
      writer.d0("metadata")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.metadata)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.teamId)
    }
  }
}
