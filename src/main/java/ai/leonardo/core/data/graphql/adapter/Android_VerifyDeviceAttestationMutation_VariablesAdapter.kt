/*
 * Writes the mutation's single required variable under the name input, delegating its fields to
 * VerifyDeviceAttestationInput_InputAdapter; no variable is optional, so nothing is conditional.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_VerifyDeviceAttestationMutation
import ai.leonardo.core.data.graphql.type.adapter.VerifyDeviceAttestationInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_VerifyDeviceAttestationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_VerifyDeviceAttestationMutation,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    writer.d0("input")
    c_2.c(VerifyDeviceAttestationInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
