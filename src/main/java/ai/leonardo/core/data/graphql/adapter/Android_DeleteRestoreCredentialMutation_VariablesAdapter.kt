/*
 * Writes the mutation's one variable, an input object under the name "input". It serializes
 * through DeleteRestoreCredentialInput_InputAdapter, wrapped by DoubleAdapter with false, the same
 * wrapping the response adapter uses for its record.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteRestoreCredentialMutation
import ai.leonardo.core.data.graphql.type.adapter.DeleteRestoreCredentialInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public object Android_DeleteRestoreCredentialMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_DeleteRestoreCredentialMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("input")
    DeleteRestoreCredentialInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
