package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import ai.leonardo.core.data.graphql.type.adapter.ProcessGoogleTransactionV2Input_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public object Android_ProcessGoogleTransactionV2Mutation_VariablesAdapter {
  /**
   * Writes a single variable under "input", taken from value.input. withDefaultValues does not
   * affect what is written.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_ProcessGoogleTransactionV2Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    ProcessGoogleTransactionV2Input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
