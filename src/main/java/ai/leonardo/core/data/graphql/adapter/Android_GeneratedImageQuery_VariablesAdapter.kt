/*
 * Serializes the variables of the generated-image query as three keys: "id", "currentUserId" and
 * "isUserAuthenticated". Each key is passed to writer.d0 before its value goes through an adapter
 * from ApolloAdapters.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_GeneratedImageQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: Android_GeneratedImageQuery,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    writer.d0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    // currentUserId goes through c_2.a like id, while the unauthenticated variant sends only id
    // this way.
    writer.d0("currentUserId")
    c_2.a.toJson(writer, customScalarAdapters, value.currentUserId)
    writer.d0("isUserAuthenticated")
    c_2.d.toJson(writer, customScalarAdapters, value.isUserAuthenticated)
  }
}
