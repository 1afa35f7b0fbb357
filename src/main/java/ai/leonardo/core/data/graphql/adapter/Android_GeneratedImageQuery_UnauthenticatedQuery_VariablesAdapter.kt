/*
 * Serializes the variables of the unauthenticated generated-image query: the key "id" and then
 * "isUserAuthenticated". Each key is passed to writer.d0 before its value goes through an adapter
 * from ApolloAdapters.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_GeneratedImageQuery_UnauthenticatedQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: Android_GeneratedImageQuery_UnauthenticatedQuery,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    // The keys go out in this fixed order on every call.
    writer.d0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.d0("isUserAuthenticated")
    c_2.d.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
