package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.type.adapter.ProcessGoogleOoapPurchasesInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public object Android_ProcessGoogleOoapPurchasesMutation_VariablesAdapter {
  /**
   * Writes the mutation's only variable under "input", taking the value from value.input.
   * withDefaultValues does not change the output.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_ProcessGoogleOoapPurchasesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    ProcessGoogleOoapPurchasesInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
