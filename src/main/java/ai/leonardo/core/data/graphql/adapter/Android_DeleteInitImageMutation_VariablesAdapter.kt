/*
 * Writes the mutation's only variable, the string id, as the field "id" through the c_2.a adapter
 * shared with the response side.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

public object Android_DeleteInitImageMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: Android_DeleteInitImageMutation,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ): Unit {
    writer.d0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
