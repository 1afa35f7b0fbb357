/*
 * Writes the purchases mutation's variables as a single entry named input. Its value is passed to
 * ProcessGoogleOoapPurchasesInput_InputAdapter wrapped by c_2.c with false. Nothing else from the
 * mutation is written, and serializeVariables is the only member.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.type.adapter.ProcessGoogleOoapPurchasesInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object Android_ProcessGoogleOoapPurchasesMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: Android_ProcessGoogleOoapPurchasesMutation,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    writer.d0("input")
    c_2.c(ProcessGoogleOoapPurchasesInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
