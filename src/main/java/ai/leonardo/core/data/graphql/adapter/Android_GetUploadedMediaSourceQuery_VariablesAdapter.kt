/*
 * Writes the query's one variable: the key id, followed by value.id through c_2.a. No condition
 * guards it, so every call emits it.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery

import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_GetUploadedMediaSourceQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: Android_GetUploadedMediaSourceQuery,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    writer.d0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
