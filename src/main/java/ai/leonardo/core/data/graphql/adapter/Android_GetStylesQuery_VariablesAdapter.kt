/*
 * Writes the query's four variables as JSON in a fixed order: where, limit, offset, order_by. A
 * variable's key and value are written only when it is an Optional.Present. An absent variable is
 * left out of the request altogether rather than sent as null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetStylesQuery
import ai.leonardo.core.data.graphql.type.adapter.Style_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Style_order_by_InputAdapter

import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as g0_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2

import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_GetStylesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: Android_GetStylesQuery,
    customScalarAdapters: o_2,
    withDefaultValues: kotlin.Boolean,
  ) {
    if (value.where is g0_2) {
      writer.O("where")
      // where goes through Style_bool_exp_InputAdapter wrapped in c_2.c, c_2.b and c_2.e, in that
      // order from the inside out.
      c_2.e(c_2.b(c_2.c(Style_bool_exp_InputAdapter, false))).G(writer, customScalarAdapters, value.where)
    }
    if (value.limit is g0_2) {
      writer.O("limit")
      // limit and offset share the same c_2.e(c_2.h) chain.
      c_2.e(c_2.h).G(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is g0_2) {
      writer.O("offset")
      c_2.e(c_2.h).G(writer, customScalarAdapters, value.offset)
    }
    if (value.order_by is g0_2) {
      writer.O("order_by")
      // order_by uses the same wrapping as where, plus one more c_2.a layer around
      // Style_order_by_InputAdapter.
      c_2.e(c_2.b(c_2.a(c_2.c(Style_order_by_InputAdapter, false)))).G(writer, customScalarAdapters, value.order_by)
    }
  }
}
