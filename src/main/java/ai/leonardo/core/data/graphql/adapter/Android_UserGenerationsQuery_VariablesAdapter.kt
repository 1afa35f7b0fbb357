/*
 * Serializes the variables of the user-generations query into the JSON writer, one named entry per
 * variable in a fixed order. The four optional variables (limit, cursor, andFilter, orderBy) are
 * written only when they hold Optional.Present. userId, canvasRequest, teamId, source and
 * isUserAuthenticated are written every time. Comparison and filter inputs are handed to their own
 * input adapters.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import ai.leonardo.core.data.graphql.type.adapter.Bigint_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Boolean_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.GENERATION_SOURCE_TYPE_comparison_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generations_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generations_order_by_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_UserGenerationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_UserGenerationsQuery,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    // A limit that is not Present writes neither the name nor the value, so an unset optional
    // leaves no key in the output.
    if (value.limit is d0_2) {
      writer.d0("limit")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.limit)
    }
    if (value.cursor is d0_2) {
      writer.d0("cursor")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.cursor)
    }
    writer.d0("userId")
    c_2.a.toJson(writer, customScalarAdapters, value.userId)
    writer.d0("canvasRequest")
    // canvasRequest, teamId and source have no presence check, so each is emitted even when the
    // caller cares only about userId.
    c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.canvasRequest)
    writer.d0("teamId")
    c_2.c(Bigint_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.teamId)
    writer.d0("source")
    c_2.c(GENERATION_SOURCE_TYPE_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.source)
    if (value.andFilter is d0_2) {
      writer.d0("andFilter")
      // Composes several ApolloAdapters wrappers around Generations_bool_exp_InputAdapter, the
      // same chain that orderBy uses below with its own input adapter.
      c_2.e(c_2.b(c_2.a(c_2.c(Generations_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value.andFilter)
    }
    if (value.orderBy is d0_2) {
      writer.d0("orderBy")
      c_2.e(c_2.b(c_2.a(c_2.c(Generations_order_by_InputAdapter, false)))).x(writer, customScalarAdapters, value.orderBy)
    }
    writer.d0("isUserAuthenticated")
    c_2.d.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
