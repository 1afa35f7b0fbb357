/*
 * Writes the mutation's one variable, an input object under the name "input". It serializes
 * through DeleteRestoreCredentialInput_InputAdapter, wrapped by c_2.c with false, the same
 * wrapping the response adapter uses for its record.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteRestoreCredentialMutation
import ai.leonardo.core.data.graphql.type.adapter.DeleteRestoreCredentialInput_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

public object Android_DeleteRestoreCredentialMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: Android_DeleteRestoreCredentialMutation,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ): Unit {
    writer.d0("input")
    c_2.c(DeleteRestoreCredentialInput_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.input)
  }
}
