/*
 * Writes the delete-account mutation's only variable under the key "input", passing value.input to
 * DeleteUserRequestDTO_InputAdapter wrapped by c_2.c with the same false flag the response
 * adapters use.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.type.adapter.DeleteUserRequestDTO_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_DeleteAccountMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_DeleteAccountMutation,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    writer.d0("input")
    c_2.c(DeleteUserRequestDTO_InputAdapter, false)
        .toJson(writer, customScalarAdapters, value.input)
  }
}
