/*
 * Writes the Android_GetElementsQuery variables to a writer. Each of where, offset, limit and
 * order_by is written as a d0 name followed by its value, but only when the field is a d0_2
 * instance; otherwise both the name and the value are left out.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.adapter.Loras_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Loras_order_by_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

object Android_GetElementsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_GetElementsQuery,
    customScalarAdapters: m_2,
    withDefaults: Boolean
  ) {
    // Keys go out in the fixed order where, offset, limit, order_by, and any of them may be
    // absent.
    if (value.where is d0_2) {
    writer.d0("where")
      c_2.e(c_2.b(c_2.c(Loras_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
    }
    if (value.offset is d0_2) {
    writer.d0("offset")
      c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is d0_2) {
    writer.d0("limit")
      c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.order_by is d0_2) {
    writer.d0("order_by")
      c_2.e(c_2.b(c_2.a(c_2.c(Loras_order_by_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.order_by)
    }
  }
}
