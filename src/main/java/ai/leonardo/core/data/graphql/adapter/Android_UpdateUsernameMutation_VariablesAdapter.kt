/*
 * Writes the mutation's variables as JSON for the request. toJson emits one key, name, and passes
 * the UpdateUsernameInput value to its input adapter. The key has to match the $name variable in
 * the operation document.
 */
package ai.leonardo.core.data.graphql.adapter

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import ai.leonardo.core.data.graphql.Android_UpdateUsernameMutation
import ai.leonardo.core.data.graphql.type.adapter.UpdateUsernameInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier")
public object Android_UpdateUsernameMutation_VariablesAdapter :
    Adapter<Android_UpdateUsernameMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Android_UpdateUsernameMutation {
    // Variables are never read back from JSON, so every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Android_UpdateUsernameMutation,
  ) {
    // Renaming this key without changing $name in OPERATION_DOCUMENT would leave the server
    // without its required variable.
    writer.name("name")
    Adapters.obj(UpdateUsernameInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.name)
  }
}
