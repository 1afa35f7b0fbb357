/*
 * Writes the uploads query's variables, one key and value per variable, in the order where, limit,
 * offset, orderBy. Each value runs through an adapter chain topped by c_2.e. limit and offset
 * share c_2.h, while where and orderBy wrap their input adapters in c_2.b, and orderBy also adds
 * c_2.a.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.type.adapter.Init_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Init_images_order_by_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

object Android_GetUserUploadsQuery_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: Android_GetUserUploadsQuery, customScalarAdapters: m_2, withDefaultValues: Boolean) {
    // Only variables that are present get written
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Init_images_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
    }
    if (value.limit is d0_2) {
      writer.d0("limit")
      c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is d0_2) {
      writer.d0("offset")
      c_2.e(c_2.h).toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.orderBy is d0_2) {
      writer.d0("orderBy")
      // For example, a value whose where and orderBy are d0_2 but whose limit and offset are not
      // produces only the "where" and "orderBy" keys, in that order.
      c_2.e(c_2.b(c_2.a(c_2.c(Init_images_order_by_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
