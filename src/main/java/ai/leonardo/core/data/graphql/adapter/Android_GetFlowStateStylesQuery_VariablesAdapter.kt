/*
 * Writes the Android_GetFlowStateStylesQuery variables: where, limit, offset and order_by are each
 * emitted only when the field is a d0_2 instance. Any other value skips both the d0 name and the
 * value.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetFlowStateStylesQuery
import ai.leonardo.core.data.graphql.type.adapter.Style_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Style_order_by_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

object Android_GetFlowStateStylesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_GetFlowStateStylesQuery,
    customScalarAdapters: m_2,
    withDefaults: Boolean
  ) {
    if (value.where is d0_2) {
    writer.d0("where")
      c_2.e(c_2.b(c_2.c(Style_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
    }
    // Here limit is written before offset, the reverse of the order used for the elements query
    // variables.
    if (value.limit is d0_2) {
    writer.d0("limit")
      c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is d0_2) {
    writer.d0("offset")
      c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.order_by is d0_2) {
    writer.d0("order_by")
      c_2.e(c_2.b(c_2.a(c_2.c(Style_order_by_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.order_by)
    }
  }
}
