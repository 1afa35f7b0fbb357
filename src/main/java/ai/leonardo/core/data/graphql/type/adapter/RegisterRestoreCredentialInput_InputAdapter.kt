/*
 * Writes a RegisterRestoreCredentialInput as a single required key, registrationResponseJson,
 * whose value is serialized through StringAdapter. fromJson always throws, because this type is only sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.RegisterRestoreCredentialInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RegisterRestoreCredentialInput_InputAdapter :
    Adapter<RegisterRestoreCredentialInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterRestoreCredentialInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterRestoreCredentialInput) {
    // The key has no presence check, so it is written on every call.
    writer.name("registrationResponseJson")
    StringAdapter.toJson(writer, customScalarAdapters, value.registrationResponseJson)
  }
}
