/*
 * Writes the variables of Android_RegisterRestoreCredentialMutation: one input key, serialized by
 * RegisterRestoreCredentialInput_InputAdapter through Adapters.obj with the false flag. No
 * surrounding braces are written, so the caller must open the variables object first.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RegisterRestoreCredentialMutation
import ai.leonardo.core.data.graphql.type.adapter.RegisterRestoreCredentialInput_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_RegisterRestoreCredentialMutation_VariablesAdapter {
    fun serializeVariables(
      writer: JsonWriter,
      value: Android_RegisterRestoreCredentialMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
    ) {
      writer.name("input")
      Adapters.obj(RegisterRestoreCredentialInput_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.input)
    }
}
