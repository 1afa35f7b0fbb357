/*
 * Writes a DeleteRestoreCredentialInput as a single credentialId pair inside an object that the
 * caller frames. Reading this type is always rejected with the "Input type used in output
 * position" error.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.DeleteRestoreCredentialInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.CustomScalarAdapters

public object DeleteRestoreCredentialInput_InputAdapter :
    Adapter<DeleteRestoreCredentialInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteRestoreCredentialInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteRestoreCredentialInput
  ) {
    // credentialId is written without any check, so every request carries this key. Its encoding
    // comes from idAdapter, which means the value's type must match what that adapter accepts.
    writer.name("credentialId")
    ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.credentialId)
  }
}
